// Stand-in for the Bukkit API.
package org.bukkit;

import lombok.Value;

/**
 * Immutable here; Bukkit's Location is mutable.
 */
@Value
public class Location {

    World world;
    double x, y, z;

    public double distanceSquared(Location other) {
        if(!world.equals(other.world)) throw new IllegalArgumentException("Different worlds");
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }
}

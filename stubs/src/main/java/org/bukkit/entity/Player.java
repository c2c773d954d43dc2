// Stand-in for the Bukkit API.
package org.bukkit.entity;

import lombok.Value;

import org.bukkit.Location;
import org.bukkit.World;

@Value
public class Player {

    String name;
    Location location;

    public World getWorld() {
        return location.getWorld();
    }
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import lombok.Value;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

@Value
public class Player {

    String name;
    Location location;

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Does nothing; Bukkit delivers it.
     */
    public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
    }
}

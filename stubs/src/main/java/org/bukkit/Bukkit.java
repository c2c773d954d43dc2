// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.entity.Player;

public final class Bukkit {

    @Getter @Setter
    private static Server server;
    @Getter
    private static final List<Player> onlinePlayers = new ArrayList<>();

    /**
     * Returns the Server, not a PluginManager.
     */
    public static Server getPluginManager() {
        return server;
    }
}

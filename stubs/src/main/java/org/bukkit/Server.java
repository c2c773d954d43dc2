// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface Server {

    /**
     * Bukkit returns a Messenger here.
     */
    Server getMessenger();

    void registerOutgoingPluginChannel(JavaPlugin plugin, String channel);

    void registerEvents(Listener listener, JavaPlugin plugin);
}

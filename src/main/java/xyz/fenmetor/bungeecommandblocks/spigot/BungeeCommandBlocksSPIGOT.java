/*
 * Server-side entry point: on enable it stores itself statically, opens the outgoing BungeeCord
 * channel and registers the command-block redstone listener.
 */
package xyz.fenmetor.bungeecommandblocks.spigot;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.fenmetor.bungeecommandblocks.spigot.listeners.CommandListener;

public final class BungeeCommandBlocksSPIGOT extends JavaPlugin {

    /**
     * Set in onEnable and read by Executor to send messages, so it is null until the plugin is
     * enabled.
     */
    public static BungeeCommandBlocksSPIGOT instance;

    public void onEnable() {
        instance = this;
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        Bukkit.getPluginManager().registerEvents(new CommandListener(), this);

    }
}

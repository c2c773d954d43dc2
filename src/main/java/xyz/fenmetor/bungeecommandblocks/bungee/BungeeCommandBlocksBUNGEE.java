/*
 * Proxy-side entry point that registers PluginMessageListener with the proxy's plugin manager on
 * enable.
 */
package xyz.fenmetor.bungeecommandblocks.bungee;

import net.md_5.bungee.api.plugin.Plugin;

import xyz.fenmetor.bungeecommandblocks.bungee.listeners.PluginMessageListener;

public class BungeeCommandBlocksBUNGEE extends Plugin {

    public void onEnable() {
        getProxy().getPluginManager().registerListener(this, new PluginMessageListener());
    }

}

/*
 * Dispatches, as the proxy console, the command carried in a BungeeCord-channel plugin message
 * whose subchannel string is bcb:execute.
 */
package xyz.fenmetor.bungeecommandblocks.bungee.listeners;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class PluginMessageListener implements Listener {

    @EventHandler
    public void onPluginMessage(PluginMessageEvent event) {
        if(event.getTag().equals("BungeeCord")) {
            ByteArrayDataInput in = ByteStreams.newDataInput(event.getData());
            // Strings are read in order, each a two-byte length plus modified UTF-8, so the
            // command must follow the subchannel.
            if(in.readUTF().equals("bcb:execute")) {
                ProxyServer.getInstance().getPluginManager().dispatchCommand(ProxyServer.getInstance().getConsole(), in.readUTF());
            }
        }
    }
}

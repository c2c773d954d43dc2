/*
 * Tests both plugins end to end with Mockito: powering a command block on the Spigot side should
 * make the proxy console run its command. The static block gives a mocked proxy a spied
 * PluginManager that records each console command in ran, enables the Bungee plugin, then enables
 * the Spigot plugin and keeps the listener it registers. Players from join pass their plugin
 * messages back to that PluginManager.
 */
package xyz.fenmetor.bungeecommandblocks;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.event.PluginMessageEvent;
import net.md_5.bungee.api.plugin.PluginManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CommandBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.junit.Test;

import xyz.fenmetor.bungeecommandblocks.bungee.BungeeCommandBlocksBUNGEE;
import xyz.fenmetor.bungeecommandblocks.spigot.BungeeCommandBlocksSPIGOT;
import xyz.fenmetor.bungeecommandblocks.spigot.listeners.CommandListener;

public class BungeeCommandBlocksTest {

    private static final World world = new World();
    private static List<String> ran;
    private static PluginManager pluginManager;
    private static CommandListener listener;

    static {
        // Deep stubs make getConsole return one fixed mock, so the eq(console) match below hits
        // the sender the proxy listener passes.
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        pluginManager = spy(new PluginManager(proxy));
        CommandSender console = proxy.getConsole();
        when(proxy.getPluginManager()).thenReturn(pluginManager);
        doAnswer(call -> ran.add(call.getArgument(1))).when(pluginManager).dispatchCommand(eq(console), anyString());
        ProxyServer.setInstance(proxy);
        BungeeCommandBlocksBUNGEE bungee = mock(BungeeCommandBlocksBUNGEE.class, CALLS_REAL_METHODS);
        doReturn(proxy).when(bungee).getProxy();
        bungee.onEnable();

        // RETURNS_SELF makes getMessenger return this mock itself, so calls chained through it
        // stay on one object.
        Server server = mock(Server.class, RETURNS_SELF);
        doAnswer(call -> listener = call.getArgument(0)).when(server).registerEvents(any(), any());
        Bukkit.setServer(server);
        join("Steve", 9);
        new BungeeCommandBlocksSPIGOT().onEnable();
    }

    // A player's connection hands each plugin message to the proxy.
    private static void join(String name, double x) {
        Player player = spy(new Player(name, new Location(world, x, 0, 0)));
        doAnswer(call -> pluginManager.callEvent(new PluginMessageEvent(null, null, call.getArgument(1), call.getArgument(2))))
                .when(player).sendPluginMessage(any(), anyString(), any());
        Bukkit.getOnlinePlayers().add(player);
    }

    private static List<String> power(String command, int oldCurrent) {
        // Reset so each call returns only the commands its own event dispatched.
        ran = new ArrayList<>();
        listener.onCommand(new BlockRedstoneEvent(new Block(new Location(world, 0, 0, 0), new CommandBlock(command)), oldCurrent, 15));
        return ran;
    }

    @Test
    public void proxyConsoleRunsPrefixedCommandOnceWhenPowered() {
        // With Steve alone, @r and @p both expect Steve; an old current of 15 means the block was
        // already powered, so nothing runs, and a command without the [@Bungee] prefix reaches no
        // proxy console.
        assertEquals("[alert Steve Steve]", power("[@Bungee] alert @r @p", 0).toString());
        assertEquals("[]", power("[@Bungee] alert @r @p", 15).toString());
        assertEquals("[]", power("alert @p", 0).toString());
        join("Alex", 2);
        // Alex at x=2 is nearer the block at the origin than Steve at x=9 (distance squared 4
        // against 81), so @p should pick Alex.
        assertEquals("[alert Alex]", power("[@Bungee] alert @p", 0).toString());
    }

    public static void main(String[] args) {
        for(String command : args) {
            for(String line : power(command, 0)) System.out.println("Proxy console ran: " + line);
        }
    }
}

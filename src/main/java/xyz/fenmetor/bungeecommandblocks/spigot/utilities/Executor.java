/*
 * Substitutes the @p and @r selectors in a command with player names, then packs it into a plugin
 * message on the BungeeCord channel. The constructor does the substitution, and executeCommand
 * writes the tag and then the command as two UTF strings.
 */
package xyz.fenmetor.bungeecommandblocks.spigot.utilities;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import xyz.fenmetor.bungeecommandblocks.spigot.BungeeCommandBlocksSPIGOT;

public class Executor {

    private final String command;
    private final Location location;

    public Executor(String command, Location location) {
        // Assigned first because getNearestPlayer, called on the next line, reads location.
        this.location = location;
        // replaceAll treats its first argument as a regex, and if no player is found the selector
        // becomes empty: "tp @p" with nobody in the world gives "tp ".
        this.command = command.replaceAll("@p", getNearestPlayer()).replaceAll("@r", getRandomPlayer());
    }

    private String getNearestPlayer() {
        Player nearest = null;
        for(Player player : Bukkit.getOnlinePlayers()) {
            // distanceSquared fails for locations in different worlds
            if(player.getWorld().equals(location.getWorld())
                    && (nearest == null || player.getLocation().distanceSquared(location) < nearest.getLocation().distanceSquared(location))) nearest = player;
        }
        return nearest == null ? "" : nearest.getName();
    }

    private String getRandomPlayer() {
        if(Bukkit.getOnlinePlayers().isEmpty()) return "";
        return new ArrayList<>(Bukkit.getOnlinePlayers()).get(new Random().nextInt(Bukkit.getOnlinePlayers().size())).getName();
    }

    public void executeCommand() {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("bcb:execute");
        out.writeUTF(command);
        // The message travels over an online player's connection, so with nobody online it is
        // dropped.
        if(Bukkit.getOnlinePlayers().isEmpty()) return;
        Bukkit.getOnlinePlayers().iterator().next().sendPluginMessage(BungeeCommandBlocksSPIGOT.instance, "BungeeCord", out.toByteArray());
    }

}

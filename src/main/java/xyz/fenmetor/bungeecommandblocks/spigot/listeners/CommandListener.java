/*
 * Watches redstone changes and, when a powered command block holds a command starting with the
 * [@Bungee] prefix, strips the prefix and hands the command to Executor with the block's location.
 */
package xyz.fenmetor.bungeecommandblocks.spigot.listeners;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CommandBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

import xyz.fenmetor.bungeecommandblocks.spigot.utilities.Executor;

public class CommandListener implements Listener {

    @EventHandler
    public void onCommand(BlockRedstoneEvent event) {
        // Only the rising edge counts: 0 to 15 fires, while 15 to 7 or 7 to 0 does not, so one
        // pulse sends one command.
        if(event.getOldCurrent() == 0 && event.getNewCurrent() > 0) {
            Block block = event.getBlock();
            if(block != null && block.getState() != null) {
                BlockState blockState = event.getBlock().getState();

                if(blockState instanceof CommandBlock) {
                    CommandBlock commandBlock = (CommandBlock) blockState;
                    String command = commandBlock.getCommand();

                    if(command.startsWith("[@Bungee] ")) {
                        // replace removes every occurrence of the prefix, not only the leading
                        // one.
                        command = command.replace("[@Bungee] ", "");
                        new Executor(command, block.getLocation()).executeCommand();
                    }
                }
            }
        }
    }
}

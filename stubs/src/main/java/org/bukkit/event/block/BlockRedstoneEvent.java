// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import lombok.Value;

import org.bukkit.block.Block;

@Value
public class BlockRedstoneEvent {

    Block block;
    int oldCurrent;
    int newCurrent;
}

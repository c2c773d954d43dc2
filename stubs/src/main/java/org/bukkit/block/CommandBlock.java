// Stand-in for the Bukkit API.
package org.bukkit.block;

import lombok.Value;

@Value
public class CommandBlock implements BlockState {

    String command;
}

/*
 * Passes the server's command dispatcher on to KitCommand, the only command registered through it.
 */
package com.melrozo.simplekits.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class CommandRegistration {
    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        KitCommand.register(dispatcher);
    }
}

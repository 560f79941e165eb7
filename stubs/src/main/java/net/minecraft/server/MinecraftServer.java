// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	public final Level level = new Level();
	public ServerPlayer player;
	public Commands commands;

	/**
	 * Returns whatever was assigned to commands, which is null until something sets it.
	 */
	public Commands m_129892_() {
		return commands;
	}
}

/*
 * Drives the simplekits fkit command through the host console and checks the replies, the saved
 * files and the player's inventory. A line starting with a slash runs as player Steve at the level
 * passed to restart; any other line runs from the console, with no player, at level 4. Each test
 * starts with the kit and cooldown files deleted, and restart keeps only what the mod saved.
 */
package com.melrozo.simplekits;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KitCommandTest {
	private static final String SWORD = "minecraft:diamond_sword{Damage:5,display:{Name:\"Old\"}}";
	private Launcher server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(Path.of("config/simplekits/kits.json"));
		Files.deleteIfExists(Path.of("config/simplekits/cooldowns.json"));
		// At level 2 the player may create kits; level 0 hides that branch.
		restart(2);
	}

	private void restart(int playerLevel) throws Exception {
		server = new Launcher();
		server.start(List.of(Path.of("../classes")), false, "Steve", playerLevel);
	}

	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines) {
			out.append(server.run(line));
		}
		return out.toString();
	}

	/**
	 * Prints the count, id and any tag of a player inventory slot, e.g. 10 minecraft:stone.
	 */
	private String slot(int slot) {
		return server.server.player.m_150109_().m_8020_(slot).toString();
	}

	@Test
	void create() throws Exception {
		// The give reply ends in Steve and a newline, so index 1 holds only the fkit reply.
		assertEquals("Kit starter created with a cooldown of 45 sec.\n", run("give stone 5", "/fkit create starter 45").split("Steve\n")[1]);
		assertTrue(Files.readString(Path.of("config/simplekits/kits.json")).contains("\"{Count:5b,id:\\\"minecraft:stone\\\"}\""));
		assertEquals("Reloading!\nKits:\n- starter (cooldown 45 sec.)\n", run("reload", "fkit list"));
	}

	@Test
	void claimOnlyOutsideTheCooldown() throws Exception {
		run("give stone 5", "/fkit create starter 90");
		assertEquals("You received kit starter.\n", run("/fkit starter"));
		// 5 stone from give plus 5 from the kit share slot 0.
		assertEquals("10 minecraft:stone", slot(0));
		assertTrue(Files.readString(Path.of("config/simplekits/cooldowns.json")).contains(server.server.player.m_20148_() + "\""));
		// A 90 sec. cooldown that was just claimed still reads 1 min.
		assertTrue(run("/fkit starter").startsWith("[failure] You can claim kit starter again in 1 min. "));
		assertEquals("Cooldown of kit starter set to 0 sec.\nYou received kit starter.\n", run("fkit cooldown starter 0", "/fkit starter"));
		// Slot 0 reaches 10 + 5 + 45 = 60 stone and the dirt fills the rest, so one of the kit's 5
		// stone is dropped.
		String full = run("give stone 45", "give dirt 2240", "/fkit starter");
		assertEquals("Steve dropped 1 minecraft:stone\nYou received kit starter.\n", full.split("Steve\n")[2]);
	}

	@Test
	void deleteAndSetCooldownInHours() {
		run("give stone", "/fkit create starter 45");
		// 3725 sec. is 1 h. 2 min. 5 sec.; the reply leaves out the seconds.
		assertEquals("Cooldown of kit starter set to 1 h. 2 min.\nKit starter deleted.\n[failure] There are no kits.\n",
				run("fkit cooldown starter 3725", "fkit delete starter", "fkit list"));
	}

	@Test
	void kitsAndCooldownsSurviveARestart() throws Exception {
		run("give stone 5", "give " + SWORD, "/fkit create starter 3030", "/fkit starter");
		restart(0);
		assertEquals("Kits:\n- starter (cooldown 50 min. 30 sec.)\n", run("fkit list"));
		assertTrue(run("/fkit starter").startsWith("[failure] You can claim kit starter again in 50 min. "));
		run("fkit cooldown starter 0", "/fkit starter");
		assertEquals("5 minecraft:stone 1 " + SWORD, slot(0) + " " + slot(1));
	}

	@Test
	void refusals() throws Exception {
		assertEquals("[failure] Your inventory is empty.\n", run("/fkit create starter 5"));
		run("give stone", "/fkit create starter 5");
		assertEquals("[failure] Kit starter already exists.\n", run("/fkit create starter 5"));
		assertEquals("[failure] Only players can use this command.\n".repeat(2), run("fkit create other 5", "fkit starter"));
		assertEquals("[failure] Kit nope does not exist.\n".repeat(3), run("/fkit nope", "fkit delete nope", "fkit cooldown nope 5"));
		assertEquals("[failure] Integer must not be less than 0, found -1\n", run("/fkit create other -1"));
		restart(0);
		// With that branch filtered out, the dispatcher reports the whole line as unknown.
		assertEquals("[failure] Unknown or incomplete command: fkit create other 5\n", run("/fkit create other 5"));
	}
}

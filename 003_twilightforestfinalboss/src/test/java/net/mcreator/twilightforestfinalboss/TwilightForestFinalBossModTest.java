/*
 * Starts the host over the compiled classes as a server or a client to check the boss mod's config
 * file, its renderers and the escaping soul's tick. Each start is a fresh host that loads its
 * config from the same file, so an edit made between starts is what the next start reads.
 */
package net.mcreator.twilightforestfinalboss;

import static net.mcreator.twilightforestfinalboss.configuration.TwilightForestFinalBossConfigConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import java.nio.file.*;
import java.util.List;
import net.mcreator.twilightforestfinalboss.client.renderer.CastleKeeperRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import org.junit.jupiter.api.Test;

class TwilightForestFinalBossModTest {
	private static final Path CONFIG = Path.of("config/twilightforestfinalboss-common.toml");

	private Launcher start(boolean client) throws Exception {
		Launcher launcher = new Launcher();
		launcher.start(List.of(Path.of("../classes")), client, "Steve", 2);
		return launcher;
	}

	/**
	 * Replaces text in the saved file; if from is absent, the file is rewritten unchanged.
	 */
	private void edit(String from, String to) throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replace(from, to));
	}

	@Test
	void configIsWrittenWithDefaultsThenRead() throws Exception {
		// Deleting the file makes the next start write every default.
		Files.deleteIfExists(CONFIG);
		start(false);
		String written = Files.readString(CONFIG);
		assertTrue(written.contains("[\"Final Boss Attacks\".\"Stomp attack\"]\n\t\t#Sets the range (in cubic blocks)")
				&& written.contains("Damage\" = 10.0") && written.contains("[\"Final Boss Special Abilities\"]"), written);
		edit("Damage\" = 10.0", "Damage\" = 12.5");
		start(false);
		assertEquals(12.5, STOMP_ATTACK_DAMAGE.get());
	}

	@Test
	void clientBuildsRenderersAndServerNone() throws Exception {
		Launcher client = start(true);
		assertInstanceOf(CastleKeeperRenderer.class, client.renderers.get("twilightforestfinalboss:castle_keeper"));
		assertInstanceOf(ThrownItemRenderer.class, client.renderers.get("twilightforestfinalboss:lobbed_fireball"));
		assertInstanceOf(ThrownItemRenderer.class, client.renderers.get("twilightforestfinalboss:escaping_soul"));
		// Renderers are only gathered when the host starts as a client.
		assertTrue(start(false).renderers.isEmpty());
	}

	@Test
	void escapingSoulFloatsAndLeavesParticlesEachTick() throws Exception {
		Launcher launcher = start(false);
		String particles = "particle minecraft:sculk_soul at 1.0 2.0 3.0\nparticle minecraft:soul_fire_flame at 1.0 2.0 3.0\n";
		// Each console line ticks the level once, so the summoned soul has already printed its two
		// particles.
		assertTrue(launcher.run("summon twilightforestfinalboss:escaping_soul 1 2 3").endsWith(particles));
		// help is not registered, so the command fails, yet the line still ticks the level, and
		// the soul, the only entity, emits again.
		assertTrue(launcher.run("help").endsWith(particles) && launcher.server.level.entities.get(0).noGravity);
	}
}

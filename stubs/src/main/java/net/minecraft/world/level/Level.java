// Stand-in for Minecraft's level: its entities, ticked together, and particles printed to the console.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Prints the particle and position only, and the last three arguments are ignored.
		System.out.println("particle " + particle.id() + " at " + x + " " + y + " " + z);
	}

	public void tick() {
		new ArrayList<>(entities).forEach(Entity::m_8119_);
	}
}

/*
 * Runs on each flight tick of an escaping soul projectile. It calls m_20242_(true) on that entity
 * and emits two particle types at its position with zero velocity.
 */
package net.mcreator.twilightforestfinalboss.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EscapingSoulWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		// A null entity skips the whole tick, so no particles are emitted.
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		world.m_7106_(ParticleTypes.f_235898_, x, y, z, 0, 0, 0);
		world.m_7106_(ParticleTypes.f_123745_, x, y, z, 0, 0, 0);
	}
}

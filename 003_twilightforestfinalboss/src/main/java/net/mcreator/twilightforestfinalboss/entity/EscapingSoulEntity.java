/*
 * Each tick runs the base projectile update first. Only then does it pass the level, the position
 * after that update and the projectile itself to a procedure, which the tests show emitting two
 * soul particles at that spot and leaving the soul without gravity.
 */
package net.mcreator.twilightforestfinalboss.entity;

import net.mcreator.twilightforestfinalboss.procedures.EscapingSoulWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EscapingSoulEntity extends ThrowableItemProjectile {
	public EscapingSoulEntity(EntityType<EscapingSoulEntity> type, Level world) {
		super(type, world);
	}

	/** The soul shows as nothing but its particles. */
	@Override
	protected Item m_7881_() {
		return Items.f_41852_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		EscapingSoulWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}

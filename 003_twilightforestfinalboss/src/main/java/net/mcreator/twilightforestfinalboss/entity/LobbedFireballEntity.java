/*
 * A thrown projectile with no behavior of its own; on the client, ThrownItemRenderer draws it as
 * the item returned by m_7881_.
 */
package net.mcreator.twilightforestfinalboss.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class LobbedFireballEntity extends ThrowableItemProjectile {
	public LobbedFireballEntity(EntityType<LobbedFireballEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item m_7881_() {
		return Items.f_42613_;
	}
}

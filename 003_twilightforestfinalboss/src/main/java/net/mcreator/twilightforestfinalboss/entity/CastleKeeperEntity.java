/*
 * A hostile mob with only Monster's behavior; its size and category are set where the type is
 * registered.
 */
package net.mcreator.twilightforestfinalboss.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class CastleKeeperEntity extends Monster {
	public CastleKeeperEntity(EntityType<CastleKeeperEntity> type, Level world) {
		super(type, world);
	}
}

/*
 * Declares the mod's three entity types through a deferred register keyed by the mod id. Each
 * field queues a supplier, and the type is built, under its registry name, only when the register
 * fires on the bus the mod class attached it to. The keeper is a 0.6 by 1.8 monster; the fireball
 * and the soul are 0.5 by 0.5 misc entities.
 */
package net.mcreator.twilightforestfinalboss.init;

import net.mcreator.twilightforestfinalboss.TwilightForestFinalBossMod;
import net.mcreator.twilightforestfinalboss.entity.CastleKeeperEntity;
import net.mcreator.twilightforestfinalboss.entity.EscapingSoulEntity;
import net.mcreator.twilightforestfinalboss.entity.LobbedFireballEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TwilightForestFinalBossModEntities {
	/**
	 * Must stay above the fields below: static fields initialise in order, and register already
	 * uses it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TwilightForestFinalBossMod.MODID);
	public static final RegistryObject<EntityType<CastleKeeperEntity>> CASTLE_KEEPER = register("castle_keeper",
			EntityType.Builder.<CastleKeeperEntity>m_20704_(CastleKeeperEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LobbedFireballEntity>> LOBBED_FIREBALL = register("lobbed_fireball",
			EntityType.Builder.<LobbedFireballEntity>m_20704_(LobbedFireballEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<EscapingSoulEntity>> ESCAPING_SOUL = register("escaping_soul",
			EntityType.Builder.<EscapingSoulEntity>m_20704_(EscapingSoulEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20712_(name));
	}
}

/*
 * Runs when the mod is constructed. It attaches the entity deferred register to this mod's event
 * bus, so the three entity types are added when that bus posts its register event. It also
 * registers the common config spec, which is saved to and loaded from a file.
 */
package net.mcreator.twilightforestfinalboss;

import net.mcreator.twilightforestfinalboss.configuration.TwilightForestFinalBossConfigConfiguration;
import net.mcreator.twilightforestfinalboss.init.TwilightForestFinalBossModEntities;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("twilightforestfinalboss")
public class TwilightForestFinalBossMod {
	public static final String MODID = "twilightforestfinalboss";

	public TwilightForestFinalBossMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TwilightForestFinalBossModEntities.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TwilightForestFinalBossConfigConfiguration.SPEC);
	}
}

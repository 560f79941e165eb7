/*
 * Registers client-side renderers for the mod's three entity types when Forge fires the renderer
 * registration event on the mod bus. Because of Dist.CLIENT, this class is loaded only on the
 * client.
 */
package net.mcreator.twilightforestfinalboss.init;

import net.mcreator.twilightforestfinalboss.client.renderer.CastleKeeperRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TwilightForestFinalBossModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves each registered entity type at event time, so the entity registrations
		// must exist by then.
		event.registerEntityRenderer(TwilightForestFinalBossModEntities.CASTLE_KEEPER.get(), CastleKeeperRenderer::new);
		// The two projectile entities share ThrownItemRenderer rather than having renderers of
		// their own.
		event.registerEntityRenderer(TwilightForestFinalBossModEntities.LOBBED_FIREBALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TwilightForestFinalBossModEntities.ESCAPING_SOUL.get(), ThrownItemRenderer::new);
	}
}

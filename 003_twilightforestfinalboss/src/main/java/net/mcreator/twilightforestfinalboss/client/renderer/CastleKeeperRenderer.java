/*
 * Client-side renderer for the castle keeper. It uses a humanoid model baked from the player's
 * main model layer, a 0.5 shadow radius and one fixed texture from this mod's textures/entities
 * folder for every keeper.
 */
package net.mcreator.twilightforestfinalboss.client.renderer;

import net.mcreator.twilightforestfinalboss.entity.CastleKeeperEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CastleKeeperRenderer extends HumanoidMobRenderer<CastleKeeperEntity, HumanoidModel<CastleKeeperEntity>> {
	public CastleKeeperRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CastleKeeperEntity entity) {
		return new ResourceLocation("twilightforestfinalboss:textures/entities/castle_keeper.png");
	}
}

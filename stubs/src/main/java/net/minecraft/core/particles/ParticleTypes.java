// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_235898_ = new ParticleOptions("minecraft:sculk_soul");
	public static final ParticleOptions f_123745_ = new ParticleOptions("minecraft:soul_fire_flame");
}

// Stand-in for Minecraft.
package net.minecraft.core.particles;

/**
 * Only a string id here, where Minecraft's ParticleOptions is an interface.
 */
public record ParticleOptions(String id) {
}

// Stand-in for Minecraft's renderer, not rebuilt.
package net.minecraft.client.model.geom;

public class ModelPart {
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item("minecraft:air");
	public static final Item f_42613_ = new Item("minecraft:fire_charge");
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] items = new ItemStack[41];

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int m_6643_() {
		return items.length;
	}

	/**
	 * A slot of 41 or above throws here, unlike Minecraft's Inventory, which returns an empty
	 * stack.
	 */
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}
}

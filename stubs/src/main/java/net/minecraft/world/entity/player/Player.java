// Stand-in for Minecraft's player: a name, an inventory, taking and dropping items.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final String name;
	private final Inventory inventory = new Inventory();

	public Player(Level level, String name) {
		super(null, level);
		this.name = name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** Fills stacks of the same item up to 64, then empty main slots; false when some of it is left over. */
	public boolean m_36356_(ItemStack stack) {
		ItemStack[] slots = inventory.items;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
				boolean empty = slots[i].m_41619_();
				if (pass == 0 ? !empty && slots[i].item.equals(stack.item)
						&& String.valueOf(slots[i].tag).equals(String.valueOf(stack.tag)) : empty) {
					if (empty) {
						slots[i] = new ItemStack(stack.item, 0, stack.tag);
					}
					// Every item stacks to 64 here, whatever its kind.
					int moved = Math.min(64 - slots[i].count, stack.count);
					slots[i].count += moved;
					stack.count -= moved;
				}
			}
		}
		return stack.m_41619_();
	}

	public void m_36176_(ItemStack stack, boolean traceItem) {
		// Only prints a line, and nothing is added to the level's entities.
		System.out.println(name + " dropped " + stack);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.f_41852_, 0);
	public final Item item;
	public int count;
	public final CompoundTag tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, null);
	}

	public ItemStack(Item item, int count, CompoundTag tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	public boolean m_41619_() {
		return item.equals(Items.f_41852_) || count <= 0;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count, tag);
	}

	public CompoundTag m_41739_(CompoundTag into) {
		into.map.put("id", item.id());
		into.map.put("Count", (byte) count);
		if (tag != null) {
			into.map.put("tag", tag);
		}
		return into;
	}

	public static ItemStack m_41712_(CompoundTag from) {
		// A missing Count or a non-byte entry throws here, while Minecraft's tag getters fall back
		// to defaults.
		return new ItemStack(new Item((String) from.map.get("id")), (Byte) from.map.get("Count"), (CompoundTag) from.map.get("tag"));
	}

	@Override
	public String toString() {
		return count + " " + item.id() + (tag == null ? "" : tag.toString());
	}
}

/*
 * Holds one kit's name, item stacks and cooldown in seconds; the array passed in is kept and
 * returned as the same reference, and only the cooldown can change after construction.
 */
package com.melrozo.simplekits.kit;

import net.minecraft.world.item.ItemStack;

public class Kit {
    private String name;
    private ItemStack[] items;
    private int cooldownSeconds;

    public Kit(String name, ItemStack[] items, int cooldownSeconds) {
        this.name = name;
        this.items = items;
        this.cooldownSeconds = cooldownSeconds;
    }

    public String getName() {
        return name;
    }

    public ItemStack[] getItems() {
        return items;
    }

    public int getCooldownSeconds() {
        return cooldownSeconds;
    }

    public void setCooldownSeconds(int cooldownSeconds) {
        this.cooldownSeconds = cooldownSeconds;
    }
}

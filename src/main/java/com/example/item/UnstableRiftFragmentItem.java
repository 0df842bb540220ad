/*
 * Item subclass that only passes its properties to Minecraft's Item.
 */
package com.example.item;

import net.minecraft.world.item.Item;

public class UnstableRiftFragmentItem extends Item {
    public UnstableRiftFragmentItem(Properties properties) {
        super(properties);
    }
}

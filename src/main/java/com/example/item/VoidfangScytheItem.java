/*
 * A sword on the netherite tier; all other settings come from its properties.
 */
package com.example.item;

import net.minecraft.world.item.SwordItem;

public class VoidfangScytheItem extends SwordItem {
    public VoidfangScytheItem(Properties properties) {
        super(net.minecraft.world.item.Tiers.NETHERITE, properties);
    }
}

/*
 * A plain item; its behaviour comes only from its properties.
 */
package com.example.item;

import net.minecraft.world.item.Item;

public class OmegaCoreItem extends Item {
    public OmegaCoreItem(Properties properties) {
        super(properties);
    }
}

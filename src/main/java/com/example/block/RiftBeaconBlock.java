/*
 * A plain block with nothing beyond its given properties.
 */
package com.example.block;

import net.minecraft.world.level.block.Block;

public class RiftBeaconBlock extends Block {
    public RiftBeaconBlock(Properties properties) {
        super(properties);
    }
}

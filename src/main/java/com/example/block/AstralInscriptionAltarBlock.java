/*
 * A plain block whose behaviour comes only from its properties.
 */
package com.example.block;

import net.minecraft.world.level.block.Block;

public class AstralInscriptionAltarBlock extends Block {
    public AstralInscriptionAltarBlock(Properties properties) {
        super(properties);
    }
}

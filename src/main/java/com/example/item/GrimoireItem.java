/*
 * A usable item that casts Aegis on the server each time it is used.
 */
package com.example.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrimoireItem extends Item {
    public GrimoireItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Casting happens only on the server. Success is returned on both sides with the same
        // stack, so nothing is used up and there is no use cooldown.
        if (!level.isClientSide() && player instanceof net.minecraft.server.level.ServerPlayer sp) {
            GrimoireSpells.castAegis(sp);
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}

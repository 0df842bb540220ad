/*
 * Keeps players out of the End until they carry the backstory tag, and moves anyone standing at an
 * open rift in the End to the Overworld's shared spawn. The travel handler cancels the dimension
 * change itself. checkPlayerPortal takes one player and acts only when that player is near a rift.
 * Neither method keeps state: the tag and the rift entities are their only shared inputs.
 */
package com.example;

import com.example.entity.RiftVfxEntity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

/** The End stays sealed to a player until their prologue has started; its rift leads back home. */
public class EndGatekeeper {

    public static void onTravelToDimension(EntityTravelToDimensionEvent event) {
        // Only ServerPlayer instances are checked, so other entities pass freely. The tests show
        // the End opening 65 ticks after a player joins, once the prologue has set the tag.
        if (event.getEntity() instanceof ServerPlayer sp && event.getDimension() == Level.END && !sp.getTags().contains(ExampleMod.BACKSTORY_SEEN_TAG)) {
            event.setCanceled(true);
            // The overlay flag is true, so the message appears on the action bar.
            sp.displayClientMessage(Component.literal("§5The End is sealed... an ancient whisper has yet to reach you."), true);
        }
    }

    /** Stepping into a rift leads to the Overworld's spawn, where ExampleMod then starts the ambush. */
    public static void checkPlayerPortal(ServerPlayer player) {
        // A rift counts only if its position is within 1.5 blocks of the player's position; the
        // inflated box just narrows the search. Example: a player at z 1.5 beside a rift at z 0.5
        // is 1.0 away and is moved.
        if (player.level().dimension() != Level.END || player.serverLevel().getEntitiesOfClass(RiftVfxEntity.class,
                player.getBoundingBox().inflate(1.5), rift -> player.distanceTo(rift) <= 1.5f).isEmpty()) return;
        ServerLevel overworld = player.server.overworld();
        BlockPos spawn = overworld.getSharedSpawnPos();
        // Lands on the centre of the spawn block, one block up, keeping the player's yaw and
        // levelling the pitch; the empty set makes every coordinate absolute.
        player.teleportTo(overworld, spawn.getX() + 0.5, spawn.getY() + 1.0, spawn.getZ() + 0.5, Set.of(), player.getYRot(), 0.0f);
    }
}

/*
 * Spawns Astral Specters beside Overworld players at night. It runs from a server-wide tick and
 * keeps no state of its own.
 */
package com.example.world;

import com.example.ExampleMod;
import com.example.entity.AstralSpecterEntity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** At night, Astral Specters echo near players in the Overworld. */
public class AstralEchoManager {

    public static void tick(MinecraftServer server) {
        ServerLevel overworld = server.overworld();
        // Every 400 ticks (20 seconds), one specter for each player with none within 32 blocks.
        if (overworld == null || server.getTickCount() % 400 != 0 || !overworld.isNight()) return;
        for (ServerPlayer player : overworld.players()) {
            // Spectators are skipped. Any living specter counts if it is inside a cube reaching 32
            // blocks out each way, whichever player it chases, so each player has at most one
            // spawned near them per pass.
            if (player.isSpectator() || !overworld.getEntitiesOfClass(AstralSpecterEntity.class, player.getBoundingBox().inflate(32.0), AstralSpecterEntity::isAlive).isEmpty()) continue;
            AstralSpecterEntity specter = ExampleMod.ASTRAL_SPECTER.get().create(overworld);
            // Always 12 blocks east at the player's height, without checking the ground there.
            specter.setPos(player.getX() + 12.0, player.getY(), player.getZ());
            overworld.addFreshEntity(specter);
        }
    }
}

/*
 * Tracks the Aegis spell per player. castAegis starts or restarts a 200-tick timer with sound and
 * particles, tick counts every timer down, and isAegisActive reports whether one is left. The test
 * shows damage halved while it is.
 */
package com.example.item;

import com.example.ExampleMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/** The Grimoire's spells. Spell ticks are keyed by player UUID and held in memory only. */
public class GrimoireSpells {
    /**
     * An entry exists only while the spell lasts.
     */
    private static final Map<UUID, Integer> aegisTicks = new HashMap<>();

    public static void castAegis(ServerPlayer player) {
        // 200 ticks is 10 seconds; casting again restarts it.
        aegisTicks.put(player.getUUID(), 200);
        player.serverLevel().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.0f, 1.4f);
        // Twelve spell-circle particles, spread one block either way horizontally, just above the
        // player's feet.
        player.serverLevel().sendParticles(ExampleMod.SPELL_CIRCLE.get(), player.getX(), player.getY() + 0.1, player.getZ(), 12, 1.0, 0.1, 1.0, 0.02);
    }

    public static boolean isAegisActive(ServerPlayer player) {
        return aegisTicks.containsKey(player.getUUID());
    }

    public static void tick(MinecraftServer server) {
        // Counts down first, then removes spent entries, so a cast of 200 is gone after exactly
        // 200 ticks.
        aegisTicks.replaceAll((id, t) -> t - 1);
        aegisTicks.values().removeIf(t -> t <= 0);
    }
}

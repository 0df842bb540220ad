/*
 * Guards each open rift in the End with up to two Rift Golems, adding at most one per rift on each
 * pass.
 */
package com.example.world;

import com.example.ExampleMod;
import com.example.entity.RiftGolemEntity;
import com.example.entity.RiftVfxEntity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** Rift Golems keep watch at every open rift in the End. */
public class ShatteredSanctumManager {

    public static void tick(MinecraftServer server) {
        ServerLevel end = server.getLevel(Level.END);
        // Every 200 ticks (10 seconds) a rift with fewer than two golems gets one more.
        if (end == null || server.getTickCount() % 200 != 0) return;
        // Only rifts inside END_ARENA are found.
        for (RiftVfxEntity rift : end.getEntitiesOfClass(RiftVfxEntity.class, RiftConvergenceManager.END_ARENA, RiftVfxEntity::isAlive)) {
            // Golems are counted within 16 blocks of the rift's box, so one that wanders further
            // off gets replaced.
            int golems = end.getEntitiesOfClass(RiftGolemEntity.class, rift.getBoundingBox().inflate(16.0), RiftGolemEntity::isAlive).size();
            if (golems >= 2) continue;
            // The second stands opposite the first, both 6 blocks out.
            RiftGolemEntity golem = ExampleMod.RIFT_GOLEM.get().create(end);
            // cos(golems·π) is 1 for the first golem and -1 for the second, so they stand 6 blocks
            // east and west. The test sees one golem after 200 ticks and two after 600.
            golem.setPos(rift.getX() + Math.cos(golems * Math.PI) * 6.0, rift.getY(), rift.getZ());
            end.addFreshEntity(golem);
        }
    }
}

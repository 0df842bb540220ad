/*
 * Opens one rift above the End's centre when a dying dragon's death timer reaches 190, with three
 * Astral Stardust beside it.
 */
package com.example.world;

import com.example.ExampleMod;
import com.example.entity.RiftVfxEntity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Opens the rift at the arena centre at the dragon cutscene's finale, death timer 190. */
public class RiftConvergenceManager {
    /** The dragon cutscene's box in the End, which also bounds where rifts are looked for. */
    public static final AABB END_ARENA = new AABB(-250, 0, -250, 250, 256, 250);

    public static void tick(MinecraftServer server) {
        ServerLevel end = server.getLevel(Level.END);
        // Matches exactly 190, so a dragon triggers this only on the tick its timer holds that
        // value. The search box reaches 250 blocks each way.
        if (end == null || end.getEntitiesOfClass(EnderDragon.class, END_ARENA, d -> d.dragonDeathTime == 190).isEmpty()) return;
        // A living rift in the small box around (0.5, 68, 0.5) stops a second one, so repeated
        // calls while a dragon is at 190 still open only one.
        if (!end.getEntitiesOfClass(RiftVfxEntity.class, new AABB(-1, 67, -1, 2, 69, 2), RiftVfxEntity::isAlive).isEmpty()) return;
        RiftVfxEntity rift = ExampleMod.RIFT_VFX.get().create(end);
        rift.setPos(0.5, 68.0, 0.5);
        end.addFreshEntity(rift);
        // The stardust lands one block east of the rift, at the rift's height.
        end.addFreshEntity(new ItemEntity(end, 1.5, 68.0, 0.5, new ItemStack(ExampleMod.ASTRAL_STARDUST.get(), 3)));
    }
}

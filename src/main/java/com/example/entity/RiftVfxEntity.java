/*
 * The rift's visible form, and the marker other code looks for. EndGatekeeper moves players who
 * stand near it, ShatteredSanctumManager guards it, and RiftConvergenceManager checks for one
 * before opening another. From the server it sends a turning double ring of particles.
 */
package com.example.entity;

import com.example.ExampleMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The open rift: a floating marker without physics or save data, seen only through its particles. */
public class RiftVfxEntity extends Entity {
    public RiftVfxEntity(EntityType<? extends RiftVfxEntity> type, Level level) {
        super(type, level);
        // No physics and no gravity keep it hanging where it was placed, for example at y 68 over
        // the End's centre.
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    public void tick() {
        super.tick();
        // Runs only on the server and only on even ticks, so one burst goes out every 2 ticks and
        // the ring advances 0.2 rad between bursts.
        if (!(this.level() instanceof ServerLevel w) || this.tickCount % 2 != 0) return;
        // A ring of eight turning 0.1 rad per tick, shadows counter-rotating inside it.
        for (int i = 0; i < 8; i++) {
            double a = this.tickCount * 0.1 + i * Math.PI / 4.0;
            // Point i sits 1.5 blocks out at angle a. At tickCount 10, point 0 has a = 1.0 and
            // lies about 0.81 east and 1.26 south of the centre.
            w.sendParticles(ExampleMod.VOID_RIFT.get(), getX() + Math.cos(a) * 1.5, getY(), getZ() + Math.sin(a) * 1.5, 1, 0.0, 0.0, 0.0, 0.0);
            // The inner point negates the angle, at radius 1 and half a block higher.
            w.sendParticles(ExampleMod.RIFT_SHADOW.get(), getX() + Math.cos(-a), getY() + 0.5, getZ() + Math.sin(-a), 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}

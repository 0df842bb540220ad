/*
 * A hostile mob that chases and strikes the nearest player, and always drops one Astral Stardust
 * on top of its normal loot.
 */
package com.example.entity;

import com.example.ExampleMod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AstralSpecterEntity extends Monster {
    public AstralSpecterEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 40 health, 7 attack damage, speed 0.3 and a 32-block follow range, which limits how far
        // it tracks a target.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 7.0).add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    protected void registerGoals() {
        // The true flag keeps it pursuing a target after it loses sight of it.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, true));
        // Only players are targeted, and the true flag means a player must be visible to be
        // chosen.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // The stardust comes after the vanilla drops, once per death, whatever the damage source
        // and whether or not a player hit it.
        this.spawnAtLocation(ExampleMod.ASTRAL_STARDUST.get());
    }
}

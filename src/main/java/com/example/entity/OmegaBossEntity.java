/*
 * The colosseum boss: a heavily armoured melee mob that targets players and drops an Omega Core.
 * After it dies on the server it calls ExampleMod.onBossDefeated, which sends the ambushed players
 * home.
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

public class OmegaBossEntity extends Monster {
    public OmegaBossEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createOmegaBossAttributes() {
        // 400 health, 18 damage, 12 armour, full knockback immunity at 1.0, and a 64-block follow
        // range. CrimsonColosseumManager never spawns one while another is alive in its arena.
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 400.0).add(Attributes.ATTACK_DAMAGE, 18.0).add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ARMOR, 12.0).add(Attributes.KNOCKBACK_RESISTANCE, 1.0).add(Attributes.FOLLOW_RANGE, 64.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0, true));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // One core per death, added after the vanilla drops.
        this.spawnAtLocation(ExampleMod.OMEGA_CORE.get());
    }

    /** The boss's fall sends every ambushed player home. */
    @Override
    public void die(DamageSource source) {
        // super.die runs first, so the death and its drops happen before players are sent away.
        // The instance check keeps the callback off the client.
        super.die(source);
        if (this.level() instanceof ServerLevel level) ExampleMod.onBossDefeated(level);
    }
}

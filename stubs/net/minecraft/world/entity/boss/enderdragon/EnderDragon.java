// Host stand-in.
package net.minecraft.world.entity.boss.enderdragon;
import net.minecraft.world.entity.*;
public class EnderDragon extends Mob {
    public int dragonDeathTime;
    public EnderDragon(EntityType<? extends EnderDragon> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Only discards at 200; Minecraft also drops XP.
     */
    protected void tickDeath() { if (++dragonDeathTime >= 200) discard(); }
}

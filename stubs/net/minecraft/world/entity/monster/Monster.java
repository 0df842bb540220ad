// Host stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Empty here; Minecraft's builder already holds base mob attributes.
     */
    public static AttributeSupplier.Builder createMonsterAttributes() { return AttributeSupplier.builder(); }
}

// Host stand-in.
package net.minecraft.world.entity.decoration;
import net.minecraft.world.entity.*;
public class ArmorStand extends LivingEntity {
    public ArmorStand(net.minecraft.world.level.Level level, double x, double y, double z) { super(EntityType.ARMOR_STAND, level); setPos(x, y, z); }
}

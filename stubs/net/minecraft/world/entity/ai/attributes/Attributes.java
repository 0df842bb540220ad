// Host stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.Holder;
public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = of(20), ATTACK_DAMAGE = of(2), MOVEMENT_SPEED = of(0.7), ARMOR = of(0), KNOCKBACK_RESISTANCE = of(0), FOLLOW_RANGE = of(32);
    private static Holder<Attribute> of(double defaultValue) { return Holder.direct(new Attribute(defaultValue)); }
}

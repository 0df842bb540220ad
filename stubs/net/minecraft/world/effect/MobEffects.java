// Host stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffects {
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = Holder.direct(new MobEffect()), MOVEMENT_SLOWDOWN = Holder.direct(new MobEffect()), REGENERATION = Holder.direct(new MobEffect());
}

// Host stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public class LivingHurtEvent extends net.minecraftforge.eventbus.api.Event {
    private final LivingEntity entity;
    private float amount;
    /**
     * The damage source is dropped here, though Forge's event keeps it.
     */
    public LivingHurtEvent(LivingEntity entity, net.minecraft.world.damagesource.DamageSource source, float amount) { this.entity = entity; this.amount = amount; }
    public LivingEntity getEntity() { return entity; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}

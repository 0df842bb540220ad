// Host stand-in.
package net.minecraftforge.client.event;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
public class RegisterDimensionSpecialEffectsEvent extends net.minecraftforge.eventbus.api.Event {
    public final java.util.Map<ResourceLocation, DimensionSpecialEffects> effects = new java.util.HashMap<>();
    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) { this.effects.put(dimensionType, effects); }
}

// Host stand-in: keeps what it is given.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
public class RegisterDimensionSpecialEffectsEvent extends net.minecraftforge.eventbus.api.Event {
    public final Map<ResourceLocation, DimensionSpecialEffects> effects = new HashMap<>();
    public void register(ResourceLocation dimensionType, DimensionSpecialEffects effects) { this.effects.put(dimensionType, effects); }
}

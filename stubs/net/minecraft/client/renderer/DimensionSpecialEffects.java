// Host stand-in.
package net.minecraft.client.renderer;
public abstract class DimensionSpecialEffects {
    public static class EndEffects extends DimensionSpecialEffects {}
}

// Host stand-in.
package net.minecraft.world.level.block.state;
import java.util.function.ToIntFunction;
public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public float defaultDestroyTime() { return properties.destroyTime; }
    public static class Properties {
        float destroyTime;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        public static Properties of() { return new Properties(); }
        /**
         * Explosion resistance is dropped here, and the sound and tool-requirement setters ignore
         * their input, unlike Minecraft's Properties.
         */
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties sound(net.minecraft.world.level.block.SoundType soundType) { return this; }
    }
}

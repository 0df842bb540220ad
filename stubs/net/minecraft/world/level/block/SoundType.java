// Host stand-in.
package net.minecraft.world.level.block;
public class SoundType {
    public static final SoundType STONE = new SoundType(), NETHER_WART = new SoundType(), GILDED_BLACKSTONE = new SoundType(), METAL = new SoundType();
}

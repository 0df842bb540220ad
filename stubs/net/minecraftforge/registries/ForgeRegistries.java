// Host stand-in.
package net.minecraftforge.registries;
import net.minecraft.core.registries.Registries;
public class ForgeRegistries {
    /**
     * Each registry here only reports its key and holds no entries, unlike Forge's.
     */
    public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = () -> Registries.BLOCK;
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = () -> Registries.ITEM;
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = () -> Registries.ENTITY_TYPE;
    public static final IForgeRegistry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPES = () -> Registries.PARTICLE_TYPE;
    public static final IForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = () -> Registries.SOUND_EVENT;
}

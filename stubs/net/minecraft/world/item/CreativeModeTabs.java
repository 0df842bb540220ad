// Host stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    /**
     * In this stub, tab contents live in this static map, which Minecraft's CreativeModeTabs does
     * not have.
     */
    public static final Map<ResourceKey<CreativeModeTab>, List<net.minecraft.world.level.ItemLike>> CONTENTS = new LinkedHashMap<>();
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks"), FUNCTIONAL_BLOCKS = key("functional_blocks"), COMBAT = key("combat"), INGREDIENTS = key("ingredients"), SPAWN_EGGS = key("spawn_eggs");
    private static ResourceKey<CreativeModeTab> key(String name) {
        ResourceKey<CreativeModeTab> key = new ResourceKey<>(ResourceLocation.withDefaultNamespace("creative_mode_tab"), ResourceLocation.withDefaultNamespace(name));
        CONTENTS.put(key, new ArrayList<>());
        return key;
    }
}

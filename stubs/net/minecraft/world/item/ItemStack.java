// Host stand-in.
package net.minecraft.world.item;
/**
 * A value record here, compared by value, whereas Minecraft's ItemStack is a mutable class.
 */
public record ItemStack(Item getItem, int getCount) {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public ItemStack(net.minecraft.world.level.ItemLike item, int count) { this(item.asItem(), count); }
    public boolean is(Item item) { return getItem == item; }
}

// Host stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public InteractionResultHolder<ItemStack> use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand)); }
    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}
    public boolean isFoil(ItemStack stack) { return false; }
    public interface TooltipContext {}
    public static class Properties {
        /**
         * Every Properties setter here ignores its argument and just returns this, whereas
         * Minecraft's records stack size, rarity, durability and attributes.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties fireResistant() { return this; }
        public Properties durability(int maxDamage) { return this; }
        public Properties attributes(net.minecraft.world.item.component.ItemAttributeModifiers modifiers) { return this; }
    }
}

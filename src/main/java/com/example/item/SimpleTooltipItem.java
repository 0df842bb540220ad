/*
 * An item whose tooltip lines and glint are fixed when it is built.
 */
package com.example.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** An item whose tooltip shows the given lines as they are; foil gives it the enchantment glint. */
public class SimpleTooltipItem extends Item {
    private final boolean foil;
    private final String[] lines;

    public SimpleTooltipItem(Properties properties, boolean foil, String... lines) {
        super(properties);
        this.foil = foil;
        // The varargs array is stored as given, not copied.
        this.lines = lines;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Stack, context and flag are never read, so every stack shows the same lines, in order,
        // as literal text; the test passes nulls.
        for (String line : lines) tooltip.add(Component.literal(line));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return foil;
    }
}

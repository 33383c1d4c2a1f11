// Stand-in for Create's FilterItemStack.
package com.simibubi.create.content.logistics.filter;

import java.util.Objects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FilterItemStack {
    private final ItemStack item;

    private FilterItemStack(ItemStack item) { this.item = item; }
    public static FilterItemStack empty() { return new FilterItemStack(ItemStack.f_41583_); }
    public static FilterItemStack of(ItemStack stack) { return new FilterItemStack(stack.m_41777_()); }
    public boolean isEmpty() { return item.m_41619_(); }
    public ItemStack item() { return item; }
    public boolean test(Level level, ItemStack stack) { return test(level, stack, false); }
    /**
     * Compares only the item, plus the tag when asked. Create's FilterItemStack also reads list
     * and attribute filter items.
     */
    public boolean test(Level level, ItemStack stack, boolean matchNbt) { return item.m_41720_() == stack.m_41720_() && (!matchNbt || Objects.equals(item.tag, stack.tag)); }
}

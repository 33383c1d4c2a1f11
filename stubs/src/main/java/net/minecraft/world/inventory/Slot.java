// Stand-in for Minecraft's Slot: one index of a backing list.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final List<ItemStack> items;
    private final int index;

    public Slot(List<ItemStack> items, int index) { this.items = items; this.index = index; }
    public ItemStack m_7993_() { return items.get(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void set(ItemStack stack) { items.set(index, stack); }
}

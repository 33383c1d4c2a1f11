// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0, null);
    private final Item item;
    private int count;
    public final String tag;

    public ItemStack(Item item, int count, String tag) { this.item = item; this.count = count; this.tag = tag; }
    public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count, tag); }
    public void m_41764_(int count) { this.count = count; }
    /**
     * An empty stack gives null here, where Minecraft gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public Optional<TooltipComponent> m_150921_() { return Optional.empty(); }
    public static boolean m_41728_(ItemStack a, ItemStack b) { return m_150942_(a, b) && a.m_41613_() == b.m_41613_(); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && (a.m_41619_() || Objects.equals(a.tag, b.tag)); }
    @Override public String toString() { return m_41619_() ? "empty" : count + "x " + item + (tag == null ? "" : "{" + tag + "}"); }
}

// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int f_38840_;
    public final List<Slot> f_38839_ = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(int containerId) { this.f_38840_ = containerId; }
    protected void addSlot(Slot slot) { f_38839_.add(slot); }
    protected void addInventorySlots(Inventory inventory) { for (int i = 0; i < 36; i++) addSlot(new Slot(inventory.items, i)); }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public ItemStack m_142621_() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
    /**
     * The state id is ignored here, while Minecraft records it on the menu.
     */
    public void setItem(int slot, int stateId, ItemStack stack) { m_38853_(slot).set(stack); }
}

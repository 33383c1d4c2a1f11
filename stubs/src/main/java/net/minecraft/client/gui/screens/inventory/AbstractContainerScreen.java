// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    private ItemStack f_97711_ = ItemStack.f_41583_;
    protected int imageWidth = 176;
    protected int imageHeight = 166;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.f_97732_ = menu; }
    public T m_6262_() { return f_97732_; }
    protected int leftPos() { return (width - imageWidth) / 2; }
    protected int topPos() { return (height - imageHeight) / 2; }
    protected boolean m_7467_(double x, double y, int left, int top, int button) { return x < left || y < top || x >= left + imageWidth || y >= top + imageHeight; }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        // Only drops a carried stack on outside clicks and reports every click as handled, unlike
        // Minecraft, which also clicks slots.
        if (m_7467_(x, y, leftPos(), topPos(), button) && !f_97732_.m_142621_().m_41619_()) {
            System.out.println("dropped " + f_97732_.m_142621_());
            f_97732_.setCarried(ItemStack.f_41583_);
        }
        return true;
    }

    @Override public void tick() { containerTick(); }
    protected void containerTick() {}
    /**
     * The menu becomes null here, not the player's inventory menu as in Minecraft.
     */
    @Override public void m_7379_() { Minecraft.m_91087_().f_91074_.f_36096_ = null; super.m_7379_(); }
}

/*
 * Keeps copies of stacks that auto-buy requested. When a slot update brings in an equal stack, it
 * throws that slot out with a THROW click through the game mode.
 */
package me.valvaren.vhroller.logic.black_market;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/**
 * Stacks bought by auto-buy, thrown out of the open menu as soon as they land in one of its slots,
 * so repeated buys never fill the inventory.
 */
public class ItemsToThrow {
    private static final List<ItemStack> BOUGHT = new ArrayList<>();

    public static void add(ItemStack itemStack) {
        // A copy, so later changes to the caller's stack don't alter what is looked for.
        BOUGHT.add(itemStack.m_41777_());
    }

    public static void handleSetSlot(int slot, ItemStack item) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // An empty item means the slot was cleared, so there is nothing to throw. Without a player
        // or game mode no click can be sent.
        if (item.m_41619_() || player == null || minecraft.f_91072_ == null) return;

        AbstractContainerMenu menu = player.f_36096_;
        // Slot numbers outside the open menu are ignored rather than clicked.
        if (menu == null || slot < 0 || slot >= menu.f_38839_.size()) return;

        for (ItemStack bought : BOUGHT) {
            if (ItemStack.m_150942_(bought, item)) {
                // Returning right after the removal keeps the for-each from going on over a
                // changed list. Each update throws at most one stack, so two equal purchases need
                // two updates.
                BOUGHT.remove(bought);
                // Button 1 throws the whole stack.
                minecraft.f_91072_.m_171799_(menu.f_38840_, slot, 1, ClickType.THROW, player);
                return;
            }
        }
    }
}

// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player) {
        // Only throw clicks act, clearing the slot locally instead of sending the click to the
        // server as Minecraft does.
        if (type != ClickType.THROW || player.f_36096_ == null || player.f_36096_.f_38840_ != containerId) return;
        Slot slot = player.f_36096_.m_38853_(slotId);
        System.out.println("threw " + slot.m_7993_() + " from slot " + slotId);
        slot.set(ItemStack.f_41583_);
    }
}

/*
 * Draws a green check mark on a fake item slot whose displayed stack passes the filter of the open
 * VHRollable screen. The mark is drawn at z 400 and placed 10 right and 2 down from the slot's
 * corner. Each guard returns early: a screen that is not rollable, CHECKMARK_MATCHING turned off,
 * no client level, a stack that passes m_41619_, or an empty filter.
 */
package me.valvaren.vhroller.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.client.gui.framework.element.FakeItemSlotElement;

import me.valvaren.vhroller.config.Config;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.ItemStack;

public class SlotCheckmark {
    public static void render(PoseStack poseStack, FakeItemSlotElement<?> fakeItemSlotElement) {
        if (!(Minecraft.m_91087_().f_91080_ instanceof VHRollable rollable)) return;
        if (!Config.CHECKMARK_MATCHING.get()) return;

        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;

        ItemStack stack = fakeItemSlotElement.getDisplayStack();
        if (stack.m_41619_()) return;

        FilterItemStack filterStack = rollable.vhRoller$getFilter().getFilterItemStack();
        if (filterStack.isEmpty()) return;

        // test takes the client level, which is why the null level check must come first.
        if (!filterStack.test(level, stack)) return;

        int x = fakeItemSlotElement.getWorldSpatial().x();
        int y = fakeItemSlotElement.getWorldSpatial().y();

        poseStack.m_85836_();
        poseStack.m_85837_(0.0d, 0.0d, 400.0d);
        Minecraft.m_91087_().f_91062_.m_92750_(poseStack, "\u2714", x + 10, y + 2, ChatFormatting.GREEN.m_126665_());
        poseStack.m_85849_();
    }
}

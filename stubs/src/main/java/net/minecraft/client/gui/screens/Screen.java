// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class Screen implements GuiEventListener {
    public static boolean shiftDown;
    /**
     * Fixed at 400 by 300, while Minecraft sets width and height from the window in init.
     */
    public final int width = 400;
    public final int height = 300;
    protected Minecraft f_96541_;

    public void init(Minecraft minecraft) { f_96541_ = minecraft; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }
    public void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
    public void tick() {}
    public void m_96602_(PoseStack poseStack, Component text, int x, int y) { System.out.println(("tooltip \"" + text.getString() + "\" " + ChatFormatting.nameOf(text.getStyle().color())).trim()); }
    public void m_169388_(PoseStack poseStack, List<Component> lines, Optional<TooltipComponent> image, int x, int y) { lines.forEach(line -> m_96602_(poseStack, line, x, y)); }
    /**
     * Gives only the stack's text form, not Minecraft's name and lore lines.
     */
    public List<Component> m_96555_(ItemStack stack) { return List.of(new TextComponent(stack.toString())); }
    public static boolean m_96638_() { return shiftDown; }
}

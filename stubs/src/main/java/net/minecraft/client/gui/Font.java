// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.ChatFormatting;

public class Font {
    public final int f_92710_ = 9;

    /**
     * Each character is six wide here, unlike Minecraft's per-glyph widths.
     */
    public int m_92895_(String text) { return 6 * text.length(); }
    public int m_92750_(PoseStack poseStack, String text, float x, float y, int color) { System.out.printf("text \"%s\" %s at %d,%d%n", text, ChatFormatting.nameOf(color), (int) x, (int) y); return (int) x + m_92895_(text); }
}

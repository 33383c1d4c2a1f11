// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

import java.util.Arrays;

public enum ChatFormatting {
    /**
     * Only four constants here, while Minecraft's enum holds all sixteen colors and the other
     * codes, so nameOf prints any other color as hex.
     */
    GREEN(0x55FF55), DARK_GRAY(0x555555), RED(0xFF5555), UNDERLINE(null);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }
    public Integer m_126665_() { return color; }
    public static String nameOf(Integer color) { return Arrays.stream(values()).filter(f -> f.color != null && f.color.equals(color)).map(Enum::name).findFirst().orElse(color == null ? "" : String.format("#%06X", color)); }
}

// Stand-in for Minecraft's FormattedCharSequence: text with one style.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public record FormattedCharSequence(String text, Style style) {
    public static FormattedCharSequence m_13714_(String text, Style style) { return new FormattedCharSequence(text, style); }
}

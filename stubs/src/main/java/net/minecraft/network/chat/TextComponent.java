// Stand-in for Minecraft's TextComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TextComponent implements MutableComponent {
    private final StringBuilder text;
    private Style style = Style.f_131099_;

    public TextComponent(String text) { this.text = new StringBuilder(text); }
    public MutableComponent m_130940_(ChatFormatting format) { if (format.m_126665_() != null) style = style.m_178520_(format.m_126665_()); return this; }
    /**
     * The sibling's text is merged in and its style dropped, unlike Minecraft, which keeps it as a
     * styled child.
     */
    public MutableComponent m_7220_(Component sibling) { text.append(sibling.getString()); return this; }
    public String getString() { return text.toString(); }
    public Style getStyle() { return style; }
}

// Stand-in for Mojang's PoseStack: the text renderer ignores transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85836_() {}
    /**
     * Ignores the translation here, unlike Minecraft's PoseStack, which moves its matrix.
     */
    public void m_85837_(double x, double y, double z) {}
    public void m_85849_() {}
}

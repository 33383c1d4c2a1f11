// Stand-in for Vault Hunters' IRenderedElement.
package iskallia.vault.client.gui.framework.element.spi;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;

public interface IRenderedElement {
    void render(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick);
}

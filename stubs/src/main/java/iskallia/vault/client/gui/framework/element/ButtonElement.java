// Stand-in for Vault Hunters' ButtonElement.
package iskallia.vault.client.gui.framework.element;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.atlas.TextureAtlasRegion;
import iskallia.vault.client.gui.framework.element.spi.*;
import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class ButtonElement<E extends ButtonElement<E>> extends AbstractSpatialElement<E> implements IRenderedElement, IGuiEventElement {
    public record ButtonTextures(TextureAtlasRegion button, TextureAtlasRegion hover, TextureAtlasRegion press, TextureAtlasRegion disabled) {}

    private final ButtonTextures textures;
    private final Runnable onClick;
    private Supplier<Boolean> disabled = () -> false;
    private Supplier<Boolean> visible = () -> true;
    private Supplier<Component> tooltip;

    public ButtonElement(ISpatial spatial, ButtonTextures textures, Runnable onClick) { super(spatial.width() == 0 ? Spatials.copy(spatial).size(textures.button()) : spatial); this.textures = textures; this.onClick = onClick; }

    @SuppressWarnings("unchecked") public E setDisabled(Supplier<Boolean> disabled) { this.disabled = disabled; return (E) this; }
    @SuppressWarnings("unchecked") public E tooltip(Supplier<Component> tooltip) { this.tooltip = tooltip; return (E) this; }
    public void setVisible(Supplier<Boolean> visible) { this.visible = visible; }
    @Override public boolean isVisible() { return visible.get(); }
    protected String describe() { return textures.button().id().toString(); }

    /**
     * Prints the texture id, position and disabled state as one line instead of drawing the button
     * as the mod does.
     */
    @Override public void render(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick) { System.out.printf("button %s at %d,%d%s%n", describe(), worldSpatial.x(), worldSpatial.y(), disabled.get() ? " disabled" : ""); }
    @Override public boolean onMouseClicked(double mouseX, double mouseY, int button) { if (!m_5953_(mouseX, mouseY) || disabled.get()) return false; onClick.run(); return true; }

    @Override
    public boolean renderTooltip(ITooltipRenderer tooltipRenderer, PoseStack poseStack, int mouseX, int mouseY) {
        if (tooltip == null || !m_5953_(mouseX, mouseY)) return false;
        Minecraft.m_91087_().f_91080_.m_96602_(poseStack, tooltip.get(), mouseX, mouseY);
        return true;
    }
}

// Stand-in for Vault Hunters' AbstractSpatialElement.
package iskallia.vault.client.gui.framework.element.spi;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.framework.render.spi.ITooltipRenderer;
import iskallia.vault.client.gui.framework.spatial.*;
import iskallia.vault.client.gui.framework.spatial.spi.*;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class AbstractSpatialElement<E extends AbstractSpatialElement<E>> implements GuiEventListener {
    protected final MutableSpatial spatial;
    protected MutableSpatial worldSpatial;
    private ILayoutStrategy layout = (screen, gui, parent, world) -> {};

    protected AbstractSpatialElement(ISpatial spatial) { this.spatial = Spatials.copy(spatial); this.worldSpatial = Spatials.copy(spatial); }

    @SuppressWarnings("unchecked")
    public E layout(ILayoutStrategy layout) { this.layout = layout; return (E) this; }
    public void updateLayout(ISpatial screen, ISpatial gui, ISpatial parent) { worldSpatial = Spatials.copy(spatial).translateXY(parent); layout.layout(screen, gui, parent, worldSpatial); }
    public ISpatial getWorldSpatial() { return worldSpatial; }
    public int width() { return spatial.width(); }
    public boolean isVisible() { return true; }
    @Override public boolean m_5953_(double mouseX, double mouseY) { return worldSpatial.contains(mouseX, mouseY); }
    public boolean renderTooltip(ITooltipRenderer tooltipRenderer, PoseStack poseStack, int mouseX, int mouseY) { return false; }
}

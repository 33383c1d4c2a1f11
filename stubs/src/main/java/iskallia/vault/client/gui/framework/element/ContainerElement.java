// Stand-in for Vault Hunters' ContainerElement.
package iskallia.vault.client.gui.framework.element;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.framework.element.spi.*;
import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import java.util.*;

public class ContainerElement<E extends ContainerElement<E>> extends AbstractSpatialElement<E> implements IRenderedElement, IGuiEventElement {
    private final List<AbstractSpatialElement<?>> elements = new ArrayList<>();

    public ContainerElement(ISpatial spatial) { super(spatial); }
    public <T extends AbstractSpatialElement<?>> T addElement(T element) { elements.add(element); return element; }
    public ContainerElement<E> getElementStore() { return this; }

    @Override public void updateLayout(ISpatial screen, ISpatial gui, ISpatial parent) { super.updateLayout(screen, gui, parent); elements.forEach(e -> e.updateLayout(screen, gui, worldSpatial)); }
    @Override public void render(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick) { elements.stream().filter(e -> e.isVisible() && e instanceof IRenderedElement).forEach(e -> ((IRenderedElement) e).render(renderer, poseStack, mouseX, mouseY, partialTick)); }
    @Override public boolean onMouseClicked(double mouseX, double mouseY, int button) { return elements.stream().anyMatch(e -> e.isVisible() && e.m_6375_(mouseX, mouseY, button)); }
    @Override public boolean renderTooltip(ITooltipRenderer tooltipRenderer, PoseStack poseStack, int mouseX, int mouseY) { return elements.stream().anyMatch(e -> e.isVisible() && e.renderTooltip(tooltipRenderer, poseStack, mouseX, mouseY)); }
}

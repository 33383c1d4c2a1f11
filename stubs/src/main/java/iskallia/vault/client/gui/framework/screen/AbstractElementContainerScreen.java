// Stand-in for Vault Hunters' AbstractElementContainerScreen.
package iskallia.vault.client.gui.framework.screen;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.framework.element.spi.*;
import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.spatial.*;
import iskallia.vault.client.gui.framework.spatial.spi.ILayoutStrategy;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractElementContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    private final List<AbstractSpatialElement<?>> elements = new ArrayList<>();
    private final IElementRenderer elementRenderer;
    private final ITooltipRendererFactory<AbstractElementContainerScreen<T>> tooltipRendererFactory;

    public AbstractElementContainerScreen(T container, Inventory inventory, Component title, IElementRenderer elementRenderer, ITooltipRendererFactory<AbstractElementContainerScreen<T>> tooltipRendererFactory) {
        super(container, inventory, title);
        this.elementRenderer = elementRenderer;
        this.tooltipRendererFactory = tooltipRendererFactory;
    }

    public <E extends AbstractSpatialElement<?>> E addElement(E element) { elements.add(element); return element; }
    public MutableSpatial getGuiSpatial() { return Spatials.positionXY(leftPos(), topPos()).size(imageWidth, imageHeight); }
    public ILayoutStrategy translateWorldSpatial() { return (screen, gui, parent, world) -> world.translateXY(gui); }
    private void layoutElements() { MutableSpatial screen = Spatials.positionXY(0, 0).size(width, height); elements.forEach(e -> e.updateLayout(screen, getGuiSpatial(), screen)); }

    @Override
    public void render(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        layoutElements();
        elements.stream().filter(e -> e.isVisible() && e instanceof IRenderedElement).forEach(e -> ((IRenderedElement) e).render(elementRenderer, poseStack, mouseX, mouseY, partialTick));
        elements.stream().anyMatch(e -> e.isVisible() && e.renderTooltip(tooltipRendererFactory.create(this), poseStack, mouseX, mouseY));
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        layoutElements();
        return elements.stream().anyMatch(e -> e.isVisible() && e.m_6375_(mouseX, mouseY, button)) || super.m_6375_(mouseX, mouseY, button);
    }
}

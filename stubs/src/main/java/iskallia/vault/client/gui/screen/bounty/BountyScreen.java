// Stand-in for Vault Hunters' bounty table screen.
package iskallia.vault.client.gui.screen.bounty;

import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.screen.bounty.element.BountyTableContainerElement;
import iskallia.vault.container.BountyContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class BountyScreen extends AbstractElementContainerScreen<BountyContainer> {
    private final BountyTableContainerElement bountyTableContainerElement;

    public BountyScreen(BountyContainer container, Inventory inventory, Component title) {
        super(container, inventory, title, IElementRenderer.PRINT, screen -> new ITooltipRenderer() {});
        imageHeight = 140;
        bountyTableContainerElement = addElement(new BountyTableContainerElement(Spatials.positionXY(0, 0).size(imageWidth, imageHeight), container).layout(translateWorldSpatial()));
    }

    public BountyTableContainerElement getBountyTableElement() { return bountyTableContainerElement; }
    @Override public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return super.keyPressed(keyCode, scanCode, modifiers); }
}

// Stand-in for Vault Hunters' BountyTableContainerElement.
package iskallia.vault.client.gui.screen.bounty.element;

import iskallia.vault.bounty.Bounty;
import iskallia.vault.client.gui.framework.element.ContainerElement;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import iskallia.vault.container.BountyContainer;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.bounty.ServerboundRerollBountyMessage;

public class BountyTableContainerElement extends ContainerElement<BountyTableContainerElement> {
    private final BountyElement bountyElement;

    public BountyTableContainerElement(ISpatial spatial, BountyContainer container) { super(spatial); bountyElement = addElement(new BountyElement(this, Spatials.positionXY(8, 8).size(160, 100), container)); }

    private void handleReroll() {
        Bounty bounty = bountyElement.getSelectedBounty();
        if (bounty != null) ModNetwork.CHANNEL.sendToServer(new ServerboundRerollBountyMessage(bounty.getId()));
    }

    public void refreshBountySelection() { bountyElement.refresh(); }
}

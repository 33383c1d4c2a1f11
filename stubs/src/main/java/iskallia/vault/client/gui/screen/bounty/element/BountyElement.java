// Stand-in for Vault Hunters' BountyElement: shows the selected bounty.
package iskallia.vault.client.gui.screen.bounty.element;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.bounty.Bounty;
import iskallia.vault.client.gui.framework.element.ContainerElement;
import iskallia.vault.client.gui.framework.render.spi.IElementRenderer;
import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import iskallia.vault.container.BountyContainer;
import standin.Bounties;

public class BountyElement extends ContainerElement<BountyElement> {
    public enum Status { ACTIVE, AVAILABLE, COMPLETE, LEGENDARY }

    private final BountyContainer container;
    private Bounty selected;

    public BountyElement(BountyTableContainerElement parent, ISpatial spatial, BountyContainer container) { super(spatial); this.container = container; refresh(); }
    void refresh() { selected = (getStatus() == Status.LEGENDARY ? container.getLegendary() : container.getAvailable()).stream().findFirst().orElse(null); }
    public Bounty getSelectedBounty() { return selected; }
    public Status getStatus() { return Bounties.selected; }

    @Override
    public void render(IElementRenderer renderer, PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        System.out.println("bounty " + getStatus() + " " + (selected == null ? "none" : selected.getTask()));
        super.render(renderer, poseStack, mouseX, mouseY, partialTick);
    }
}

// Stand-in for Vault Hunters' BountyContainer.
package iskallia.vault.container;

import iskallia.vault.bounty.BountyList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import standin.Bounties;

public class BountyContainer extends AbstractContainerMenu {
    public BountyContainer(int containerId, Inventory inventory) {
        super(containerId);
        addInventorySlots(inventory);
        addSlot(new Slot(Bounties.PEARL_SLOT, 0));
    }

    public Slot getBountyPearlSlot() { return m_38853_(36); }
    public int getVaultLevel() { return Bounties.vaultLevel; }
    public BountyList getAvailable() { return Bounties.AVAILABLE; }
    public BountyList getLegendary() { return Bounties.LEGENDARY; }
}

// Stand-in for Vault Hunters' VaultArtisanStationContainer.
package iskallia.vault.container;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import standin.Artisan;

public class VaultArtisanStationContainer extends AbstractContainerMenu {
    public VaultArtisanStationContainer(int containerId, Inventory inventory) {
        super(containerId);
        addInventorySlots(inventory);
        addSlot(new Slot(Artisan.INPUT, 0));
    }

    public Slot getGearInputSlot() { return m_38853_(36); }
}

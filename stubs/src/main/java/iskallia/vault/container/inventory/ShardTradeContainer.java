// Stand-in for Vault Hunters' ShardTradeContainer.
package iskallia.vault.container.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraftforge.fml.ModList;
import standin.Market;

public class ShardTradeContainer extends AbstractContainerMenu {
    public ShardTradeContainer(int containerId, Inventory inventory) {
        super(containerId);
        addInventorySlots(inventory);
        if (ModList.get().isLoaded("black_market_tweaks")) addSlot(new Slot(Market.REROLL_SLOT, 0));
    }
}

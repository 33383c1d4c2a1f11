// Stand-in for Vault Hunters' LootInitialization.
package iskallia.vault.util;

import net.minecraft.world.item.ItemStack;

public class LootInitialization {
    public static ItemStack initializeVaultLoot(ItemStack stack, int vaultLevel) { return stack; }
}

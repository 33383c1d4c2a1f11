// Stand-in for Vault Hunters' LootInitialization: stand-in items need no initialization.
package iskallia.vault.util;

import net.minecraft.world.item.ItemStack;

public class LootInitialization {
    public static ItemStack initializeVaultLoot(ItemStack stack, int vaultLevel) { return stack; }
}

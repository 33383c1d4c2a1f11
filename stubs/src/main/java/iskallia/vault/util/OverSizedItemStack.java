// Stand-in for Vault Hunters' OverSizedItemStack.
package iskallia.vault.util;

import net.minecraft.world.item.ItemStack;

public record OverSizedItemStack(ItemStack overSizedStack, int amount) {
    @Override public String toString() { return overSizedStack.toString(); }
}

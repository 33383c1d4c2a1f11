// Stand-in for Vault Hunters' ItemStackEntry.
package iskallia.vault.config.entry;

import net.minecraft.world.item.ItemStack;

public record ItemStackEntry(ItemStack stack) {
    public ItemStack getMatchingStack() { return stack.m_41777_(); }
}

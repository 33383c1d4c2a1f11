// Stand-in for Vault Hunters' ItemStackPool.
package iskallia.vault.config.entry;

import iskallia.vault.util.data.WeightedList;

public class ItemStackPool {
    private final WeightedList<ItemStackEntry> pool = new WeightedList<>();

    public WeightedList<ItemStackEntry> getPool() { return pool; }
}

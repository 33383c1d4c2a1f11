// Stand-in for Vault Hunters' bounty reward config.
package iskallia.vault.config.bounty;

import iskallia.vault.config.entry.*;
import java.util.*;

public class RewardConfig {
    private final Map<String, LevelEntryMap<RewardEntry>> pools = new HashMap<>();

    public Map<String, LevelEntryMap<RewardEntry>> getPOOLS() { return pools; }

    public static class RewardEntry {
        private final ItemStackPool itemPool = new ItemStackPool();

        public ItemStackPool getItemPool() { return itemPool; }
    }
}

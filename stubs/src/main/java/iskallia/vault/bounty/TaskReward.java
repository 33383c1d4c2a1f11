// Stand-in for Vault Hunters' TaskReward.
package iskallia.vault.bounty;

import iskallia.vault.util.OverSizedItemStack;
import java.util.List;

public record TaskReward(List<OverSizedItemStack> items) {
    public List<OverSizedItemStack> getRewardItems() { return items; }
}

// Stand-in for Vault Hunters' ItemDiscoveryTask.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public class ItemDiscoveryTask extends Task<Object> {
    public ItemDiscoveryTask(TaskReward reward) { super(reward); }
}

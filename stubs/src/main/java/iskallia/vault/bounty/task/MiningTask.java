// Stand-in for Vault Hunters' MiningTask.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public class MiningTask extends Task<Object> {
    public MiningTask(TaskReward reward) { super(reward); }
}

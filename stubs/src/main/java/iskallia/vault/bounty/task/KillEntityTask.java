// Stand-in for Vault Hunters' KillEntityTask.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public class KillEntityTask extends Task<Object> {
    public KillEntityTask(TaskReward reward) { super(reward); }
}

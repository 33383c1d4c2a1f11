// Stand-in for Vault Hunters' CompletionTask.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public class CompletionTask extends Task<Object> {
    public CompletionTask(TaskReward reward) { super(reward); }
}

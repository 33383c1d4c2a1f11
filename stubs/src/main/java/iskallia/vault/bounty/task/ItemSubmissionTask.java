// Stand-in for Vault Hunters' ItemSubmissionTask.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public class ItemSubmissionTask extends Task<Object> {
    public ItemSubmissionTask(TaskReward reward) { super(reward); }
}

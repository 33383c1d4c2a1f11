// Stand-in for Vault Hunters' bounty Task.
package iskallia.vault.bounty.task;

import iskallia.vault.bounty.TaskReward;

public abstract class Task<P> {
    private final TaskReward reward;

    protected Task(TaskReward reward) { this.reward = reward; }
    public boolean isComplete() { return false; }
    public TaskReward getTaskReward() { return reward; }
    @Override public String toString() { return getClass().getSimpleName() + " for " + reward.getRewardItems(); }
}

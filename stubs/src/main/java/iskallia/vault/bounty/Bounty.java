// Stand-in for Vault Hunters' Bounty.
package iskallia.vault.bounty;

import iskallia.vault.bounty.task.Task;
import java.util.UUID;

public class Bounty {
    private final UUID id = UUID.randomUUID();
    private final Task<?> task;

    public Bounty(Task<?> task) { this.task = task; }
    public UUID getId() { return id; }
    public Task<?> getTask() { return task; }
}

// Stand-in for Vault Hunters' Skill.
package iskallia.vault.skill.base;

public class Skill {
    private final boolean unlocked;

    public Skill(boolean unlocked) { this.unlocked = unlocked; }
    public boolean isUnlocked() { return unlocked; }
}

// Stand-in for Vault Hunters' TieredSkill.
package iskallia.vault.skill.base;

public class TieredSkill extends Skill {
    private final Skill child;

    public TieredSkill(Skill child) { super(child.isUnlocked()); this.child = child; }
    public Skill getChild() { return child; }
}

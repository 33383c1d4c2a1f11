// Stand-in for Vault Hunters' BlackMarketExpertise.
package iskallia.vault.skill.expertise.type;

import iskallia.vault.skill.base.Skill;

public class BlackMarketExpertise extends Skill {
    private final int rolls;

    public BlackMarketExpertise(int rolls) { super(true); this.rolls = rolls; }
    public int getNumberOfRolls() { return rolls; }
}

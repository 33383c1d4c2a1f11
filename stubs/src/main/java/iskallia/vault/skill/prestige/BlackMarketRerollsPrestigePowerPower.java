// Stand-in for Vault Hunters' unlimited black market rerolls prestige power.
package iskallia.vault.skill.prestige;

import iskallia.vault.skill.base.Skill;

public class BlackMarketRerollsPrestigePowerPower extends Skill {
    public BlackMarketRerollsPrestigePowerPower() { super(true); }
}

// Stand-in for Vault Hunters' bounty config: the pearl cost of a reroll.
package iskallia.vault.config.bounty;

public class BountyConfig {
    public int cost = 1;

    public int getCost(int vaultLevel) { return cost; }
}

// Stand-in for Vault Hunters' PrestigeHelper.
package iskallia.vault.skill.prestige.helper;

import iskallia.vault.skill.tree.PrestigeTree;
import net.minecraft.world.entity.player.Player;

public class PrestigeHelper {
    private static final PrestigeTree TREE = new PrestigeTree();

    /**
     * Ignores the player and returns one shared tree, unlike the mod, which keeps a tree for each
     * player.
     */
    public static PrestigeTree getPrestige(Player player) { return TREE; }
}

// Stand-in for Vault Hunters' ModBlocks.
package iskallia.vault.init;

import net.minecraft.world.level.block.Block;

public class ModBlocks {
    public static final Block BOUNTY_BLOCK = Block.byName("the_vault:bounty_block");
}

// Stand-in for Vault Hunters' ModItems.
package iskallia.vault.init;

import net.minecraft.world.item.Item;

public class ModItems {
    public static final Item LOST_BOUNTY = Item.byName("the_vault:lost_bounty");
}

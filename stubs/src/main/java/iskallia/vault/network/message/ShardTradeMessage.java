// Stand-in for Vault Hunters' ShardTradeMessage.
package iskallia.vault.network.message;

import java.util.Map;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

public record ShardTradeMessage(Map<Integer, Tuple<ItemStack, Integer>> trades, int rerollsUsed) {}

// Stand-in for Vault Hunters' ClientShardTradeData.
package iskallia.vault.client.data;

import iskallia.vault.network.message.ShardTradeMessage;
import java.util.*;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

public class ClientShardTradeData {
    private static Map<Integer, Tuple<ItemStack, Integer>> availableTrades = new HashMap<>();
    private static int rerollsUsed;

    public static Map<Integer, Tuple<ItemStack, Integer>> getAvailableTrades() { return availableTrades; }
    public static int getRerollsUsed() { return rerollsUsed; }

    public static void receive(ShardTradeMessage message) {
        availableTrades = new HashMap<>(message.trades());
        rerollsUsed = message.rerollsUsed();
    }
}

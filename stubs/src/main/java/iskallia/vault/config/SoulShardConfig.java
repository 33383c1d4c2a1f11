// Stand-in for Vault Hunters' soul shard trade config.
package iskallia.vault.config;

import iskallia.vault.util.data.WeightedList;
import java.util.Set;
import net.minecraft.world.item.ItemStack;

public class SoulShardConfig {
    public final Trades trades = new Trades(0);

    public Set<Trades> getTrades() { return Set.of(trades); }

    public static class Trades {
        private final int minLevel;
        private final WeightedList<ShardTrade> shardTrades = new WeightedList<>();

        public Trades(int minLevel) { this.minLevel = minLevel; }
        public int getMinLevel() { return minLevel; }
        public WeightedList<ShardTrade> getShardTrades() { return shardTrades; }
    }

    public record ShardTrade(ItemStack item, int minPrice, int maxPrice) {
        public ItemStack getItem() { return item.m_41777_(); }
        public int getMinPrice() { return minPrice; }
        public int getMaxPrice() { return maxPrice; }
    }
}

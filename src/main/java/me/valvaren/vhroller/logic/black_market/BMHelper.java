/*
 * Black market logic built on the soul shard trade config and the client's current trade data.
 * canRoll scans the common and omega pools, so a caller can tell whether a filter can ever be met.
 * buy walks the trades on screen in index order, applies the per-kind auto-buy switches, both
 * price limits and the locked-slot rule, then sends a single shift-buy. It records the bought
 * stack in ItemsToThrow and reports a VHRollable.BuyResult that VHRollController acts on.
 */
package me.valvaren.vhroller.logic.black_market;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.client.data.ClientShardTradeData;
import iskallia.vault.config.SoulShardConfig;
import iskallia.vault.init.ModConfigs;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.ShardTradeTradeMessage;
import iskallia.vault.util.data.WeightedList;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.IntPredicate;

import me.valvaren.vhroller.VHRoller;
import me.valvaren.vhroller.config.Config;
import me.valvaren.vhroller.gui.VHRollable;
import me.valvaren.vhroller.logic.VHRollController;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

/**
 * Black market rules: which items the trade pools can roll, and auto-buying a matching trade.
 */
public class BMHelper {
    /**
     * Checks if any entry of the common or omega trade pools, at any level, gives an item that
     * passes the filter.
     */
    public static boolean canRoll(FilterItemStack filter) {
        for (SoulShardConfig config : new SoulShardConfig[] {ModConfigs.SOUL_SHARD, ModConfigs.OMEGA_SOUL_SHARD}) {
            for (SoulShardConfig.Trades trades : config.getTrades()) {
                for (WeightedList.Entry<SoulShardConfig.ShardTrade> entry : trades.getShardTrades()) {
                    // Null entries are skipped, and the first entry that passes ends the scan.
                    if (entry.value != null && filter.test(Minecraft.m_91087_().f_91073_, entry.value.getItem())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Buys the first available trade, by index, that passes the filter within maxPriceAbsolute.
     * With skipLockedSlots on, a trade the screen can't buy is passed over for the next match.
     */
    public static VHRollable.BuyResult buy(FilterItemStack filter, IntPredicate canBuyTrade) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Without a player there is nothing to send from. ERROR makes the roll loop stop.
        if (player == null) return VHRollable.BuyResult.ERROR;

        boolean locked = false;
        // Copying into a TreeMap orders the trades by ascending index, whatever order the client
        // map holds. If gems sit at 0 and 2 and slot 0 is locked with skipping on, slot 2 is
        // bought.
        for (Map.Entry<Integer, Tuple<ItemStack, Integer>> trade : new TreeMap<>(ClientShardTradeData.getAvailableTrades()).entrySet()) {
            int index = trade.getKey();
            ItemStack stack = trade.getValue().m_14418_();
            int price = trade.getValue().m_14419_();
            // Only matching trades reach the checks below. The first match that is disabled or too
            // expensive ends the whole call, even if later matches would pass.
            if (!VHRollController.matches(filter, trade.getValue())) continue;

            boolean omega = isOmega(index);
            if (!(omega ? Config.AUTO_BUY_OMEGA.get() : Config.AUTO_BUY_COMMON.get())) return VHRollable.BuyResult.AUTO_BUY_DISABLED;
            // Both limits apply. With the absolute limit at 1000000, a percentage of 0.5 and an
            // entry ranging 100 to 200, the cap is 150: a price of 150 is bought and 151 is
            // TOO_EXPENSIVE.
            if (price > Config.AUTO_BUY_MAX_PRICE_ABSOLUTE.get() || price > maxPrice(omega, stack, price)) return VHRollable.BuyResult.TOO_EXPENSIVE;
            if (!canBuyTrade.test(index)) {
                // Without skipping, the first locked match ends the call. With skipping, it is
                // noted and the loop moves on to the next match.
                if (!Config.SKIP_LOCKED_SLOTS.get()) return VHRollable.BuyResult.LOCKED;
                locked = true;
                continue;
            }

            VHRoller.debugPrint("    BUYING " + index);
            // Shift-buy, so the stack goes into the inventory, where ItemsToThrow finds it.
            ModNetwork.CHANNEL.sendToServer(new ShardTradeTradeMessage(index, true, player.m_142081_()));
            // Recorded as the buy is sent, so the arriving stack can be matched by item and tags.
            ItemsToThrow.add(stack);
            return VHRollable.BuyResult.BOUGHT;
        }
        // LOCKED if some match was passed over as locked, and ERROR if no trade on screen matched
        // at all.
        return locked ? VHRollable.BuyResult.LOCKED : VHRollable.BuyResult.ERROR;
    }

    /**
     * Omega trades sit at index 1, or at 2 and 5 with Black Market Tweaks.
     */
    private static boolean isOmega(int index) {
        // Example: index 1 is omega without Black Market Tweaks but common with it, where 2 and 5
        // are omega instead.
        return VHRoller.blackMarketTweaks() ? index == 2 || index == 5 : index == 1;
    }

    /**
     * The highest price autoBuyMaxPricePercentage allows within the range of the pool entry the
     * trade came from; without such an entry, no limit.
     */
    private static double maxPrice(boolean omega, ItemStack stack, int price) {
        // Uses the first entry, in the pool of the trade's kind, with the same item and tags whose
        // range holds the price. Example: range 100 to 200 with percentage 0.49 gives 149, and 1.0
        // gives 200. A price outside every range yields Double.MAX_VALUE, which leaves only the
        // absolute limit.
        for (SoulShardConfig.Trades trades : (omega ? ModConfigs.OMEGA_SOUL_SHARD : ModConfigs.SOUL_SHARD).getTrades()) {
            for (WeightedList.Entry<SoulShardConfig.ShardTrade> entry : trades.getShardTrades()) {
                SoulShardConfig.ShardTrade shardTrade = entry.value;
                if (shardTrade != null && ItemStack.m_150942_(shardTrade.getItem(), stack) && price >= shardTrade.getMinPrice() && price <= shardTrade.getMaxPrice()) {
                    return shardTrade.getMinPrice() + Config.AUTO_BUY_MAX_PRICE_PERCENTAGE.get() * (shardTrade.getMaxPrice() - shardTrade.getMinPrice());
                }
            }
        }
        return Double.MAX_VALUE;
    }
}

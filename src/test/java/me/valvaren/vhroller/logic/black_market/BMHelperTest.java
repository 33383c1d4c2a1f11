/*
 * Unit tests for BMHelper.buy. Both trade pools hold one gem entry priced 100 to 200, and every
 * test starts from permissive defaults. Each test places trades on screen through
 * ClientShardTradeData.receive, then calls buy with a predicate that decides which indices can be
 * bought.
 */
package me.valvaren.vhroller.logic.black_market;

import static me.valvaren.vhroller.gui.VHRollable.BuyResult.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.client.data.ClientShardTradeData;
import iskallia.vault.config.SoulShardConfig;
import iskallia.vault.init.ModConfigs;
import iskallia.vault.network.message.ShardTradeMessage;

import java.util.HashMap;
import java.util.Map;

import me.valvaren.vhroller.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BMHelperTest {
    private static final ItemStack GEM = new ItemStack(Item.byName("the_vault:gem"), 1, null);
    private static final FilterItemStack FILTER = FilterItemStack.of(GEM);

    @BeforeAll
    static void pools() {
        // A gem trade rolls between 100 and 200 shards in either pool.
        ModConfigs.SOUL_SHARD.trades.getShardTrades().add(new SoulShardConfig.ShardTrade(GEM, 100, 200), 1);
        ModConfigs.OMEGA_SOUL_SHARD.trades.getShardTrades().add(new SoulShardConfig.ShardTrade(GEM, 100, 200), 1);
    }

    @BeforeEach
    void defaults() {
        // Every switch on, limits that allow any price in range, skipping on, no Black Market
        // Tweaks and a present player, so each test changes only what it checks.
        Config.AUTO_BUY_COMMON.set(true);
        Config.AUTO_BUY_OMEGA.set(true);
        Config.AUTO_BUY_MAX_PRICE_ABSOLUTE.set(1000000);
        Config.AUTO_BUY_MAX_PRICE_PERCENTAGE.set(1.0);
        Config.SKIP_LOCKED_SLOTS.set(true);
        ModList.get().loaded.clear();
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }

    /** Gem trades at the given indices, each for 150 shards. */
    private static void gemTrades(int... indices) {
        Map<Integer, Tuple<ItemStack, Integer>> trades = new HashMap<>();
        // Every trade costs 150, which is the middle of the 100 to 200 range.
        for (int index : indices) trades.put(index, new Tuple<>(GEM, 150));
        // receive replaces the previous map, so trades from an earlier call are gone.
        ClientShardTradeData.receive(new ShardTradeMessage(trades, 0));
    }

    @Test
    void autoBuyFlagsFollowTheKindOfSlot() {
        Config.AUTO_BUY_COMMON.set(false);
        gemTrades(0);
        // Index 0 is common, and common auto-buy is off.
        assertEquals(AUTO_BUY_DISABLED, BMHelper.buy(FILTER, i -> true));
        gemTrades(1);
        // Index 1 is omega here, and omega auto-buy is on.
        assertEquals(BOUGHT, BMHelper.buy(FILTER, i -> true));
        // With Black Market Tweaks index 1 is common and 2 omega.
        ModList.get().loaded.add("black_market_tweaks");
        // The same index 1 trade is still on screen, but with the tweaks it counts as common.
        assertEquals(AUTO_BUY_DISABLED, BMHelper.buy(FILTER, i -> true));
        Config.AUTO_BUY_COMMON.set(true);
        Config.AUTO_BUY_OMEGA.set(false);
        gemTrades(2);
        assertEquals(AUTO_BUY_DISABLED, BMHelper.buy(FILTER, i -> true));
    }

    @Test
    void pricesAboveEitherLimitAreTooExpensive() {
        gemTrades(0);
        Config.AUTO_BUY_MAX_PRICE_ABSOLUTE.set(149);
        // 150 is above the absolute limit of 149.
        assertEquals(TOO_EXPENSIVE, BMHelper.buy(FILTER, i -> true));
        Config.AUTO_BUY_MAX_PRICE_ABSOLUTE.set(150);
        assertEquals(BOUGHT, BMHelper.buy(FILTER, i -> true));
        // 150 lies at 50% of the entry's 100 to 200 range.
        Config.AUTO_BUY_MAX_PRICE_PERCENTAGE.set(0.49);
        // The cap is 100 + 0.49 × 100 = 149, below 150.
        assertEquals(TOO_EXPENSIVE, BMHelper.buy(FILTER, i -> true));
        Config.AUTO_BUY_MAX_PRICE_PERCENTAGE.set(0.5);
        // The cap is 100 + 0.5 × 100 = 150, and a price equal to the cap is allowed.
        assertEquals(BOUGHT, BMHelper.buy(FILTER, i -> true));
    }

    @Test
    void lockedTradesArePassedOverOnlyWithSkipLockedSlots() {
        gemTrades(0, 2);
        // Slot 0 is locked and passed over, so slot 2 is bought.
        assertEquals(BOUGHT, BMHelper.buy(FILTER, i -> i != 0));
        // Every match is locked, so the call ends with LOCKED after the loop.
        assertEquals(LOCKED, BMHelper.buy(FILTER, i -> false));
        Config.SKIP_LOCKED_SLOTS.set(false);
        // Without skipping, locked slot 0 ends the call even though slot 2 could be bought.
        assertEquals(LOCKED, BMHelper.buy(FILTER, i -> i != 0));
    }

    @Test
    void noMatchOrNoPlayerIsAnError() {
        gemTrades(0);
        // A ruby filter matches no gem trade, so nothing matches.
        assertEquals(ERROR, BMHelper.buy(FilterItemStack.of(new ItemStack(Item.byName("the_vault:ruby"), 1, null)), i -> true));
        Minecraft.m_91087_().f_91074_ = null;
        // Without a player, buy returns before looking at any trade.
        assertEquals(ERROR, BMHelper.buy(FILTER, i -> true));
    }
}

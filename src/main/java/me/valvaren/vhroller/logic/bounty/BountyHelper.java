/*
 * Checks whether any configured bounty reward item, once prepared as vault loot for a given level,
 * passes a Create filter. It walks every pool in ModConfigs.REWARD_CONFIG, then each RewardEntry
 * in that pool, then each weighted item, and returns on the first match.
 */
package me.valvaren.vhroller.logic.bounty;

import com.simibubi.create.content.logistics.filter.FilterItemStack;

import iskallia.vault.config.bounty.RewardConfig;
import iskallia.vault.config.entry.ItemStackEntry;
import iskallia.vault.config.entry.ItemStackPool;
import iskallia.vault.config.entry.LevelEntryMap;
import iskallia.vault.init.ModConfigs;
import iskallia.vault.util.LootInitialization;
import iskallia.vault.util.data.WeightedList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BountyHelper {
    /**
     * Checks if any bounty reward, initialized at the given vault level, matches the filter
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean canRoll(FilterItemStack filter, Level level, int vaultLevel) {
        for (LevelEntryMap<RewardConfig.RewardEntry> pool : ModConfigs.REWARD_CONFIG.getPOOLS().values()) {
            for (RewardConfig.RewardEntry entry : pool.values()) {
                ItemStackPool itemPool = entry.getItemPool();
                for (WeightedList.Entry<ItemStackEntry> poolItem : itemPool.getPool()) {
                    // Weighted entries without a value are skipped.
                    if (poolItem.value != null) {
                        ItemStack matchingStack = poolItem.value.getMatchingStack();
                        matchingStack.m_41764_(1);
                        // The filter tests the stack returned by initializeVaultLoot for
                        // vaultLevel, not the raw config stack.
                        matchingStack = LootInitialization.initializeVaultLoot(matchingStack, vaultLevel);
                        if (filter.test(level, matchingStack, true)) {
                            return true;
                        }
                    }
                }
            }
        }

        // Also reached when there are no pools, or no entry has a valued item.
        return false;
    }
}

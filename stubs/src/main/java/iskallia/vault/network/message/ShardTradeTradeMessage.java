// Stand-in for Vault Hunters' ShardTradeTradeMessage: buy one trade.
package iskallia.vault.network.message;

import java.util.UUID;

public record ShardTradeTradeMessage(int tradeIndex, boolean shift, UUID player) {}

// Stand-in for Vault Hunters' ServerboundResetBlackMarketTradesMessage.
package iskallia.vault.network.message;

public class ServerboundResetBlackMarketTradesMessage {
    public static final ServerboundResetBlackMarketTradesMessage INSTANCE = new ServerboundResetBlackMarketTradesMessage();
}

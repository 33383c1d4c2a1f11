// Stand-in for Vault Hunters' ClientboundRefreshBountiesMessage.
package iskallia.vault.network.message.bounty;

import iskallia.vault.client.gui.screen.bounty.BountyScreen;
import iskallia.vault.client.gui.screen.bounty.element.BountyTableContainerElement;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundRefreshBountiesMessage {
    public static void handle(ClientboundRefreshBountiesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        // The context supplier is never used, so nothing is queued onto the client thread or
        // marked handled, as Forge network handlers usually do.
        if (Minecraft.m_91087_().f_91080_ instanceof BountyScreen screen) {
            BountyTableContainerElement table = screen.getBountyTableElement();
            table.refreshBountySelection();
        }
    }
}

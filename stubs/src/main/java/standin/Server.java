// Stand-in for the game server: what the client sends is answered on the next tick.
package standin;

import iskallia.vault.network.message.*;
import iskallia.vault.network.message.bounty.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Server {
    /** Seeded, so a session of commands plays out the same every time. */
    public static final Random RANDOM = new Random(1);
    private static final List<Object> QUEUE = new ArrayList<>();

    /** The use of the held item, as Minecraft's startUseItem sends it. */
    public record UseItem() {}

    public static void send(Object message) { QUEUE.add(message); }

    public static void process() {
        List<Object> messages = new ArrayList<>(QUEUE);
        QUEUE.clear();
        for (Object message : messages) {
            if (message instanceof ServerboundResetBlackMarketTradesMessage) Market.reroll();
            else if (message instanceof ShardTradeTradeMessage trade) Market.buy(trade);
            else if (message instanceof ServerboundRerollBountyMessage reroll) Bounties.reroll(reroll.id());
            else if (message instanceof ServerboundAbandonBountyMessage abandon) Bounties.abandon(abandon.id());
            else if (message instanceof UseItem) Bounties.useItem();
            else if (message instanceof VaultArtisanRequestModificationMessage request) Artisan.modify(request.modification());
        }
    }

    static void setExtraSlot(Class<? extends AbstractContainerMenu> menuType, List<ItemStack> slot, ItemStack stack) {
        AbstractContainerMenu menu = Minecraft.m_91087_().f_91074_.f_36096_;
        if (menuType.isInstance(menu)) menu.setItem(36, 0, stack);
        else slot.set(0, stack);
    }

    static ItemStack take(ItemStack stack, int count) {
        ItemStack left = stack.m_41777_();
        left.m_41764_(stack.m_41613_() - count);
        return left;
    }
}

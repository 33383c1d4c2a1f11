// Stand-in for Vault Hunters' black market screen.
package iskallia.vault.client.gui.screen;

import iskallia.vault.client.data.ClientShardTradeData;
import iskallia.vault.client.gui.framework.element.FakeItemSlotElement;
import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.container.inventory.ShardTradeContainer;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.ShardTradeTradeMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import standin.Market;

public class ShardTradeScreen extends AbstractElementContainerScreen<ShardTradeContainer> {
    public ShardTradeScreen(ShardTradeContainer container, Inventory inventory, Component title) {
        super(container, inventory, title, IElementRenderer.PRINT, screen -> new ITooltipRenderer() {});
        for (int i = 0; i < (ModList.get().isLoaded("black_market_tweaks") ? 6 : 3); i++) {
            int index = i;
            addElement(new FakeItemSlotElement<>(Spatials.positionXY(8 + 26 * i, 30), () -> trade(index), () -> buy(index)).layout(translateWorldSpatial()));
        }
    }

    private static ItemStack trade(int index) {
        Tuple<ItemStack, Integer> trade = ClientShardTradeData.getAvailableTrades().get(index);
        return trade == null ? ItemStack.f_41583_ : trade.m_14418_();
    }

    private void buy(int index) {
        if (canBuyTrade(index)) ModNetwork.CHANNEL.sendToServer(new ShardTradeTradeMessage(index, m_96638_(), Minecraft.m_91087_().f_91074_.m_142081_()));
    }

    protected boolean canBuyTrade(int tradeIndex) {
        Tuple<ItemStack, Integer> trade = ClientShardTradeData.getAvailableTrades().get(tradeIndex);
        return trade != null && Market.shards >= trade.m_14419_() && (!ModList.get().isLoaded("black_market_tweaks") || tradeIndex < Market.unlocked);
    }
}

// Stand-in for Vault Hunters' artisan station screen.
package iskallia.vault.client.gui.screen.block;

import iskallia.vault.client.gui.framework.ScreenTextures;
import iskallia.vault.client.gui.framework.element.*;
import iskallia.vault.client.gui.framework.render.spi.*;
import iskallia.vault.client.gui.framework.screen.AbstractElementContainerScreen;
import iskallia.vault.client.gui.framework.spatial.Spatials;
import iskallia.vault.client.gui.framework.text.LabelTextStyle;
import iskallia.vault.container.VaultArtisanStationContainer;
import iskallia.vault.gear.modification.GearModificationAction;
import iskallia.vault.init.ModNetwork;
import iskallia.vault.network.message.VaultArtisanRequestModificationMessage;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.Inventory;
import standin.Artisan;

public class VaultArtisanStationScreen extends AbstractElementContainerScreen<VaultArtisanStationContainer> {
    public VaultArtisanStationScreen(VaultArtisanStationContainer container, Inventory inventory, Component title) {
        super(container, inventory, title, IElementRenderer.PRINT, screen -> new ITooltipRenderer() {});
        addElement(new FakeItemSlotElement<>(Spatials.positionXY(79, 20), () -> container.getGearInputSlot().m_7993_(), () -> {}).layout(translateWorldSpatial()));
        for (int i = 0; i < Artisan.ACTIONS.size(); i++) {
            GearModificationAction action = Artisan.ACTIONS.get(i);
            addElement(new NineSliceButtonElement<>(Spatials.positionXY(8, 44 + 14 * i).size(60, 12), ScreenTextures.BUTTON_EMPTY_TEXTURES, () -> lambda$createActionButtons$14(action))
                .label(() -> new TextComponent(action.modification().getRegistryName().path()), LabelTextStyle.center()).layout(translateWorldSpatial()));
        }
    }

    private void lambda$createActionButtons$14(GearModificationAction action) { attemptCraft(action); }
    private void attemptCraft(GearModificationAction action) { ModNetwork.CHANNEL.sendToServer(new VaultArtisanRequestModificationMessage(action.modification().getRegistryName())); }
    @Override protected void containerTick() {}
}

// Stand-in for Vault Hunters' ScreenTextures.
package iskallia.vault.client.gui.framework;

import iskallia.vault.VaultMod;
import iskallia.vault.client.atlas.TextureAtlasRegion;
import iskallia.vault.client.gui.framework.element.ButtonElement;

public class ScreenTextures {
    public static final TextureAtlasRegion INSET_ITEM_SLOT_BACKGROUND = new TextureAtlasRegion(VaultMod.id("gui/screen/inset_item_slot_background"), 18, 18);
    public static final TextureAtlasRegion TAB_COUNTDOWN_BACKGROUND = new TextureAtlasRegion(VaultMod.id("gui/screen/tab_countdown_background"), 60, 16);
    private static final TextureAtlasRegion BUTTON_EMPTY = new TextureAtlasRegion(VaultMod.id("gui/screen/button_empty"), 10, 10);
    public static final ButtonElement.ButtonTextures BUTTON_EMPTY_TEXTURES = new ButtonElement.ButtonTextures(BUTTON_EMPTY, BUTTON_EMPTY, BUTTON_EMPTY, BUTTON_EMPTY);
}

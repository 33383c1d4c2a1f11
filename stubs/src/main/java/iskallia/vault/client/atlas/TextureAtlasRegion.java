// Stand-in for Vault Hunters' TextureAtlasRegion.
package iskallia.vault.client.atlas;

import iskallia.vault.client.gui.framework.spatial.spi.ISize;
import net.minecraft.resources.ResourceLocation;

public record TextureAtlasRegion(ResourceLocation id, int width, int height) implements ISize {
    /**
     * Ignores the atlas and fixes the size at 18 by 18, where the mod takes it from the sprite.
     */
    public static TextureAtlasRegion of(ResourceLocation atlas, ResourceLocation id) { return new TextureAtlasRegion(id, 18, 18); }
}

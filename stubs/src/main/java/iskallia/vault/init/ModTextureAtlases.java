// Stand-in for Vault Hunters' ModTextureAtlases.
package iskallia.vault.init;

import iskallia.vault.VaultMod;
import net.minecraft.resources.ResourceLocation;

public class ModTextureAtlases {
    public static final ResourceLocation SCREEN = VaultMod.id("textures/atlas/screen.png");
}

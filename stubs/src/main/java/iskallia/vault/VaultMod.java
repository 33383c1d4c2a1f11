// Stand-in for Vault Hunters' mod class.
package iskallia.vault;

import net.minecraft.resources.ResourceLocation;

public class VaultMod {
    public static ResourceLocation id(String path) { return new ResourceLocation("the_vault", path); }
}

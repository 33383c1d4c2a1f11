// Stand-in for Vault Hunters' VaultArtisanRequestModificationMessage.
package iskallia.vault.network.message;

import net.minecraft.resources.ResourceLocation;

public record VaultArtisanRequestModificationMessage(ResourceLocation modification) {}

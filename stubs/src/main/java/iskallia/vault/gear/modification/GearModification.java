// Stand-in for Vault Hunters' GearModification.
package iskallia.vault.gear.modification;

import net.minecraft.resources.ResourceLocation;

public record GearModification(ResourceLocation id) {
    public ResourceLocation getRegistryName() { return id; }
}

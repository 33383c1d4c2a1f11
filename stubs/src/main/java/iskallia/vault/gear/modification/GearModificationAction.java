// Stand-in for Vault Hunters' GearModificationAction.
package iskallia.vault.gear.modification;

import iskallia.vault.container.VaultArtisanStationContainer;
import net.minecraft.world.entity.player.Player;

public record GearModificationAction(GearModification modification) {
    public boolean canApply(VaultArtisanStationContainer container, Player player) { return container.getGearInputSlot().m_6657_(); }
}

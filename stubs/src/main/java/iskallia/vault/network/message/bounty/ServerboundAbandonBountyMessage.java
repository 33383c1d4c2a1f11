// Stand-in for Vault Hunters' ServerboundAbandonBountyMessage.
package iskallia.vault.network.message.bounty;

import java.util.UUID;

public record ServerboundAbandonBountyMessage(UUID id) {}

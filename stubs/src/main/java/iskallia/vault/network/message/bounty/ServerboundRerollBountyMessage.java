// Stand-in for Vault Hunters' bounty reroll request.
package iskallia.vault.network.message.bounty;

import java.util.UUID;

public record ServerboundRerollBountyMessage(UUID id) {}

// Stand-in for Vault Hunters' BountyList.
package iskallia.vault.bounty;

import java.util.*;

public class BountyList extends ArrayList<Bounty> {
    public void removeById(UUID id) { removeIf(bounty -> bounty.getId().equals(id)); }
}

// Stand-in for Vault Hunters' ClientExpertiseData.
package iskallia.vault.client.data;

import iskallia.vault.skill.base.TieredSkill;
import java.util.*;

public class ClientExpertiseData {
    private static final List<TieredSkill> LEARNED = new ArrayList<>();

    public static List<TieredSkill> getLearnedTalentNodes() { return LEARNED; }
}

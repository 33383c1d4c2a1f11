// Stand-in for Vault Hunters' ModConfigs.
package iskallia.vault.init;

import iskallia.vault.config.SoulShardConfig;
import iskallia.vault.config.bounty.*;

public class ModConfigs {
    public static final RewardConfig REWARD_CONFIG = new RewardConfig();
    public static final BountyConfig BOUNTY_CONFIG = new BountyConfig();
    public static final SoulShardConfig SOUL_SHARD = new SoulShardConfig();
    public static final SoulShardConfig OMEGA_SOUL_SHARD = new SoulShardConfig();
}

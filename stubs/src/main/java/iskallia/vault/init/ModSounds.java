// Stand-in for Vault Hunters' ModSounds.
package iskallia.vault.init;

import iskallia.vault.VaultMod;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    public static final SoundEvent SKILL_TREE_LEARN_SFX = new SoundEvent(VaultMod.id("skill_tree_learn"));
}

// Stand-in for Vault Hunters' PrestigeTree.
package iskallia.vault.skill.tree;

import iskallia.vault.skill.base.Skill;
import java.util.*;
import java.util.function.Predicate;

public class PrestigeTree {
    public final List<Skill> skills = new ArrayList<>();

    public <T extends Skill> List<T> getAll(Class<T> type, Predicate<T> filter) { return skills.stream().filter(type::isInstance).map(type::cast).filter(filter).toList(); }
}

// Stand-in for Vault Hunters' LevelEntryMap: entries by minimum level.
package iskallia.vault.config.entry;

import java.util.TreeMap;

public class LevelEntryMap<T> extends TreeMap<Integer, T> {}

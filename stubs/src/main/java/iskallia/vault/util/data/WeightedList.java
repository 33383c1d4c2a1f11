// Stand-in for Vault Hunters' WeightedList.
package iskallia.vault.util.data;

import java.util.*;

public class WeightedList<T> extends ArrayList<WeightedList.Entry<T>> {
    public static class Entry<T> {
        public final T value;
        public final int weight;

        public Entry(T value, int weight) { this.value = value; this.weight = weight; }
    }

    public void add(T value, int weight) { add(new Entry<>(value, weight)); }

    public T getRandom(Random random) {
        int total = stream().mapToInt(e -> e.weight).sum();
        if (total <= 0) return null;
        int roll = random.nextInt(total);
        for (Entry<T> entry : this) if ((roll -= entry.weight) < 0) return entry.value;
        return null;
    }
}

package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts the push name changes, by where they were made and what was done. */
public class PushNameManager {
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    /** Records one change made from source with action. */
    public static void record(PushNameManager manager, int source, int action) {
        // merge adds atomically on the concurrent map. The first record of a pair stores 1.
        manager.counts.merge(source + ":" + action, 1, Integer::sum);
    }

    /** How many changes were recorded from source with action. */
    public int count(int source, int action) {
        // Gives 0 for a pair that was never recorded.
        return counts.getOrDefault(source + ":" + action, 0);
    }
}

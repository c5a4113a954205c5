package X;

import java.util.HashMap;
import java.util.Map;

/** How often each cached file (by absolute path) has been used. */
public class FileIndex {
    /**
     * This map is only touched inside the synchronized methods, under this object's lock.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    /** The use count of the file at {@code path}, 0 for a file never recorded. */
    public synchronized int getCount(String path) {
        Integer count = counts.get(path);
        // A path that was never recorded counts as 0.
        return count == null ? 0 : count;
    }

    public synchronized void setCount(String path, int count) {
        counts.put(path, count);
    }
}

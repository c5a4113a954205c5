package X;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The answers of the last image requests, by request; the least recently used go beyond maxSize. */
public final class ResponseCache {
    public final Map entries;

    public ResponseCache(final int maxSize) {
        // Access-ordered, so reads refresh entries: with maxSize 2, putting a and b, reading a,
        // then putting c evicts b.
        this.entries = Collections.synchronizedMap(new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        });
    }
}

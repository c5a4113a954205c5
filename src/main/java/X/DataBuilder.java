package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the key-value pairs of a {@link WorkData}. */
public final class DataBuilder {
    /**
     * Kept in insertion order. A later put or putAll with the same key replaces the earlier value.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public DataBuilder putAll(Map<String, Object> more) {
        values.putAll(more);
        return this;
    }

    public WorkData build() {
        return new WorkData(values);
    }
}

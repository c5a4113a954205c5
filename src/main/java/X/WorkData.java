package X;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The key-value data a piece of background work is given or reports (its input, constraints or progress). */
public final class WorkData {
    public static final WorkData DEFAULT = new WorkData(Collections.emptyMap());

    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        // Copied in insertion order and wrapped, so later changes to the caller's map never reach
        // it and values can't be changed.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The int under key, or defaultValue when there is none. */
    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // Any Number goes through intValue, so a Long wraps: 2^32 + 5 gives 5. null or a
        // non-number gives defaultValue.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}

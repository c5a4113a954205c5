package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The linked-accounts settings of this account, by key. */
public final class WfalAccountKey {
    private final Map<WfalConfigKey, WfalConfigValue> values = new ConcurrentHashMap<>();

    /** The setting's value; null when it was never set. */
    public WfalConfigValue get(WfalConfigKey key) {
        return values.get(key);
    }

    public void put(WfalConfigKey key, WfalConfigValue value) {
        values.put(key, value);
    }
}

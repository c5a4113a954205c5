package X;

import java.util.HashMap;
import java.util.Map;

/**
 * The A/B flag store: flags are read by numeric id. With no flag server, every flag has its
 * default: the values below where the callers need a number, otherwise 0 (off).
 */
public class AbConfig {
    /** Defaults for the numeric flags the callers read (sizes, limits, delays). */
    private static final Map<Integer, Long> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put(1576, 640L);   // album artwork upload: max size
        DEFAULTS.put(1577, 640L);   // album artwork upload: width
        DEFAULTS.put(1578, 640L);   // album artwork upload: height
        DEFAULTS.put(6003, 480L);   // minimum media size for images and videos
        DEFAULTS.put(8126, 500L);   // status refresh throttle delay, ms
        DEFAULTS.put(10446, 20L);   // AI home page size
        DEFAULTS.put(14378, 100L);  // furthest item a pager may scroll to
        DEFAULTS.put(14847, 10L);   // AI home sections kept and cached
        DEFAULTS.put(14897, 10L);   // recent searches kept
        DEFAULTS.put(6445, 1L);     // channel admin invites on
    }

    public AbConfig() {}

    /** The flag's value as a number. */
    public long getLong(int id) {
        Long value = DEFAULTS.get(id);
        // Ids without a default read as 0, so isEnabled is false for them.
        return value != null ? value : 0L;
    }

    public int getInt(int id) {
        // Narrowing keeps only the low 32 bits; every default here fits in an int.
        return (int) getLong(id);
    }

    /** The flag's value as an int (the obfuscated spelling of getInt). */
    public int A0C(int id) {
        return getInt(id);
    }

    /** Whether the flag is on (non-zero). */
    public boolean isEnabled(int id) {
        return getLong(id) != 0L;
    }

    /**
     * One shared instance is enough because the defaults are static and never change after class
     * load.
     */
    private static final AbConfig DEFAULT_STORE = new AbConfig();

    /** The app's shared store. */
    public static AbConfig defaultStore() {
        return DEFAULT_STORE;
    }

    /**
     * The store a caller passed: an AbConfig, the config of an AbProps, either of them behind a
     * lazy dependency, or else the defaults.
     */
    public static AbConfig storeOf(Object holder) {
        // Only one level of lazy is unwrapped before the type checks.
        if (holder instanceof kotlin.Lazy || holder instanceof Provider) {
            holder = NullChecks.lazyGet(holder);
        }
        // An AbProps matches here as well; its getLong reads its held store, or the defaults when
        // that store is null.
        if (holder instanceof AbConfig) {
            return (AbConfig) holder;
        }
        if (holder instanceof AbProps && ((AbProps) holder).config != null) {
            return ((AbProps) holder).config;
        }
        // Anything else, null included, reads the defaults.
        return DEFAULT_STORE;
    }
}

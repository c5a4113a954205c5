package X;

import java.util.Map;

/** Time reads and a map put written as a Kotlin extension call. */
public final class TimeUtils {
    private TimeUtils() {}

    public static long currentTime() {
        // Wall clock: it jumps when the user or network changes the time.
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis(Clock clock) {
        return clock.now();
    }

    /** Puts the boxed value under the key. */
    public static void put(Object key, Map<Object, Object> map, int value) {
        // Boxed with Integer.valueOf, so small values reuse cached instances.
        map.put(key, Integer.valueOf(value));
    }

    /** The performance-marker logger of the gallery, made on first use. */
    public static InjectedLazy newCoroutineScope() {
        return LazyProvider.of((kotlin.jvm.functions.Function0<Object>) () -> new common.PerfMarkers());
    }
}

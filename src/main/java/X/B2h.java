package X;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Range helpers (Kotlin's ranges): clamping a value and half-open integer ranges. */
public final class B2h {
    private B2h() {
    }

    /** value clamped to [min, max]. */
    public static float A01(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The integers from start up to, not including, end. */
    public static IntRange A07(int start, int end) {
        return RangesKt.until(start, end);
    }
}

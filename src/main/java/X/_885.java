package X;

import kotlin.math.MathKt;

/** Rounding helpers (Kotlin's kotlin.math). */
public final class _885 {
    private _885() {
    }

    /** value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int A01(float value) {
        // Halves round up (2.5 to 3, -2.5 to -2); values beyond the int range clamp to its ends.
        return MathKt.roundToInt(value);
    }
}

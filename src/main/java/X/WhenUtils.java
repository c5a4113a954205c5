package X;

import kotlin.NoWhenBranchMatchedException;

/** The error of a `when` that met a value none of its branches handles. */
public final class WhenUtils {
    private WhenUtils() {}

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        // Returned rather than thrown, so callers write throw noWhenBranchMatched().
        return new NoWhenBranchMatchedException();
    }
}

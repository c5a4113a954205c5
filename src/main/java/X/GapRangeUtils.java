package X;

import kotlin.ranges.IntRange;

/** Index ranges for list checks: runs of items, and steps through a list's indexes. */
public final class GapRangeUtils {
    private GapRangeUtils() {
    }

    /** The run of indexes from start up to end (end not included), e.g. (2, 5) is 2..4. */
    public static IntRange createRange(int start, int end) {
        // end is excluded; end equal to start gives an empty range, e.g. (3, 3) is 3..2.
        return new IntRange(start, end - 1);
    }

    /** The indexes from start up to end, end not included, in steps of 1. */
    public static IndexProgression until(int start, int end) {
        // The last index is end - 1, e.g. until(0, 4) gives 0, 1, 2, 3.
        return new IndexProgression(start, end - 1, 1);
    }

    /** The same indexes as progression, in steps of step (which must be positive). */
    public static IndexProgression step(IndexProgression progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The old step's sign is kept, so a descending progression stays descending; first and
        // last are passed over as they were.
        return new IndexProgression(progression.first, progression.last, progression.step > 0 ? step : -step);
    }
}

package X;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ranges.RangesKt;

/** Range helpers (Kotlin's ranges): clamping a value and half-open integer ranges. */
public final class B2h {
    private B2h() {
    }

    /** value clamped to [min, max]. */
    public static float A01(float value, float min, float max) {
        // coerceIn throws IllegalArgumentException when min is greater than max; for example (5,
        // 0, 3) gives 3.
        return RangesKt.coerceIn(value, min, max);
    }

    /** The integers from start up to, not including, end; its iterators are {@link _8AS}. */
    public static Iterable<Integer> A07(int start, int end) {
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return new _8AS() {
                    private int next = start;

                    @Override
                    public boolean hasNext() {
                        // end is excluded: A07(2, 5) yields 2, 3, 4, and when start is at least
                        // end it yields nothing.
                        return next < end;
                    }

                    @Override
                    public int A00() {
                        // Reading past the end throws instead of returning end.
                        if (next >= end) {
                            throw new NoSuchElementException();
                        }
                        // next stops at end, so it cannot overflow even when end is
                        // Integer.MAX_VALUE.
                        return next++;
                    }
                };
            }

            @Override
            public String toString() {
                // Reads "2 until 5" for A07(2, 5), with end exclusive.
                return start + " until " + end;
            }
        };
    }
}

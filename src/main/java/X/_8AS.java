package X;

import java.util.Iterator;

/** An iterator over ints that hands them out unboxed with A00() (Kotlin's IntIterator). */
public abstract class _8AS implements Iterator<Integer> {
    /** The next int. */
    public abstract int A00();

    @Override
    public final Integer next() {
        // This boxes each int; calling A00 directly avoids that.
        return A00();
    }
}

package X;

/** An iterator of ints that gives them unboxed through nextInt() (Kotlin's IntIterator). */
public abstract class IntIterator extends kotlin.collections.IntIterator {
    /** The ints from first to last, inclusive. */
    public static IntIterator range(int first, int last) {
        return new IntIterator() {
            private int next = first;

            @Override
            public boolean hasNext() {
                // Both ends are included: range(3, 5) yields 3, 4, 5, and range(5, 4) yields
                // nothing.
                return next <= last;
            }

            @Override
            public int nextInt() {
                // Going past the end throws NoSuchElementException, as the Iterator contract
                // requires.
                if (next > last) {
                    throw new java.util.NoSuchElementException();
                }
                return next++;
            }
        };
    }
}

package X;

/** A closed range of ints, start to end inclusive (empty when end is below start): Kotlin's IntRange. */
public final class IntRange {
    private final kotlin.ranges.IntRange range;

    public IntRange(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }

    public boolean contains(int value) {
        // Both ends are included: new IntRange(1, 3) contains 1 and 3, and an empty range contains
        // nothing.
        return range.contains(value);
    }
}

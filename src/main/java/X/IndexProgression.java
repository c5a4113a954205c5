package X;

/**
 * Indexes from first to last (both included) in steps of step, like Kotlin's IntProgression;
 * it is empty when first is past last in the step's direction.
 */
public final class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        this.last = lastReached(first, last, step);
    }

    /** The last index that stepping from first actually reaches without passing end. */
    private static int lastReached(int first, int end, int step) {
        if (step > 0) {
            // Example: first 1, end 10, step 4. floorMod(9, 4) is 1, so last is 9 (1, 5, 9).
            return first >= end ? end : end - Math.floorMod(end - first, step);
        }
        // Example: first 10, end 1, step -4. floorMod(9, 4) is 1, so last is 2 (10, 6, 2).
        return first <= end ? end : end + Math.floorMod(first - end, -step);
    }
}

package X;

/** The positions an item takes in a list: from startIndex up to (not including) endIndex. */
public class ItemRange {
    /**
     * endIndex is exclusive, so the count is endIndex - startIndex: 2 and 5 cover 2, 3 and 4.
     * Nothing checks that start is not past end.
     */
    public final int startIndex;
    public final int endIndex;

    public ItemRange(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}

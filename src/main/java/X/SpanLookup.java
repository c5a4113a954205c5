package X;

/** The width of each item of a grid list, in the grid's spans. */
public interface SpanLookup {
    /**
     * Takes an item's adapter position and returns how many spans it covers.
     */
    int getSpanSize(int position);
}

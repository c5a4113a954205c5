package app.payments.transactiondetails;

/**
 * Two results handed back together: a merged list and the indices inserted into it, or (for a
 * shared-element transition) a view and its transition name.
 */
public class MergeResult<A, B> {
    /**
     * Named for the merge use. For a transition, items holds the view and indices its name.
     */
    public final A items;
    public final B indices;

    public MergeResult(A items, B indices) {
        this.items = items;
        this.indices = indices;
    }
}

package X;

/** Told when a ConditionalSpinner opens, and asked whether a selection (or reselection) may go through. */
public interface ConditionalSelectionListener {
    void onOpen();

    /**
     * A false return stops the selection; shouldReselect does likewise for reselection.
     */
    boolean shouldSelect(int position);

    boolean shouldReselect(int position);
}

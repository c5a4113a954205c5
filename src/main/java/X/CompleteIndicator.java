package X;

/** The indicator of a full pull; pendingHaptic when the release still has to be felt. */
public final class CompleteIndicator extends IndicatorState {
    public final boolean pendingHaptic;

    /**
     * pendingHaptic is final, so clearing it takes a new indicator.
     */
    public CompleteIndicator(float offset, boolean pendingHaptic) {
        super(offset);
        this.pendingHaptic = pendingHaptic;
    }
}

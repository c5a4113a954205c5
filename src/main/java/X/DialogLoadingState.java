package X;

/** Whether a dialog is still loading what it shows. */
public enum DialogLoadingState {
    /**
     * Declared first, so LOADING has ordinal 0; reordering the constants changes their ordinals.
     */
    LOADING,
    LOADED
}

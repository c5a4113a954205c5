package X;

/** How showing a view effect went: shown, skipped (e.g. the screen had no view), or failed. */
public enum EffectResult {
    SUCCESS,
    SKIPPED,
    FAILED;

    /**
     * Only SUCCESS counts; SKIPPED is not a success even though nothing failed.
     */
    public boolean isSuccessful() {
        return this == SUCCESS;
    }
}

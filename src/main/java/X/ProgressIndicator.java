package X;

/** The indicator while the pull is under way: its progress from 0 to 1. */
public final class ProgressIndicator extends IndicatorState {
    public final float progress;

    /**
     * Nothing here clamps progress to the range 0 to 1, so callers keep it in range.
     */
    public ProgressIndicator(float progress, float offset) {
        super(offset);
        this.progress = progress;
    }
}

package common;

/** A loading progress: how far it got of its maximum. */
public final class ProgressState {
    public final int progress;
    public final int max;

    public ProgressState(int progress, int max) {
        this.progress = progress;
        this.max = max;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProgressState && ((ProgressState) o).progress == progress && ((ProgressState) o).max == max;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same progress and max give the same hash, e.g. (3, 10) gives
        // 103.
        return 31 * progress + max;
    }
}

package X;

/** The scrubber is at rest (playback paused or stopped). */
public final class ScrubEventIdle extends ScrubEvent {
    /**
     * Idle carries no data, so one shared instance stands for every idle report.
     */
    public static final ScrubEventIdle INSTANCE = new ScrubEventIdle();

    private ScrubEventIdle() {
    }
}

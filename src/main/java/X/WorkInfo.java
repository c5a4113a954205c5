package X;

import java.util.UUID;

/**
 * Where one piece of background work stands: its state (0 enqueued, 1 running, 2 succeeded,
 * 3 failed, 4 blocked, 5 cancelled), the progress it reported and the error it failed with.
 */
public final class WorkInfo {
    public final UUID id;
    /**
     * Boxed, so compare it with equals against the state constants, not ==.
     */
    public final Integer state;
    /**
     * WorkData.DEFAULT when no progress has been reported.
     */
    public final WorkData progress;
    public final Object error;

    public WorkInfo(UUID id, Integer state, WorkData progress, Object error) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.error = error;
    }
}

package X;

import java.util.concurrent.Future;

/** A running download of song data (e.g. its artwork), which can be cancelled. */
public class MusicRequest {
    /**
     * Cancel with interruption; the download checks its interrupt flag before calling back.
     */
    public final Future<?> task;

    public MusicRequest(Future<?> task) {
        this.task = task;
    }
}

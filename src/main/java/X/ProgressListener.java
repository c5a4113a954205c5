package X;

/** Told when a submission starts and ends, so the screen can show its progress. */
public interface ProgressListener {
    /**
     * True when the submission starts, false when it ends.
     */
    void onProgress(boolean inProgress);
}

package app.payments.transactiondetails;

/** What a status page plays (a photo's timer or a video): how far it has got (0..1) and whether it is paused. */
public class PlaybackContent {
    private float progress;
    private boolean paused;

    public float getProgress() {
        return progress;
    }

    /** Moves the content to the given point (clamped to 0..1). */
    public void setProgress(float progress) {
        // Values outside the range are pinned to it: 1.2 is stored as 1 and -0.3 as 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}

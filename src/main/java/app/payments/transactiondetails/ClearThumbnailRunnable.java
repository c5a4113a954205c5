package app.payments.transactiondetails;

/** Takes the stepped frame off the view (back to the still thumbnail) when no new frame could be shown. */
public final class ClearThumbnailRunnable implements Runnable {
    private final VideoThumbnailRunnable task;

    public ClearThumbnailRunnable(VideoThumbnailRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Clears only while the view still shows this task's frame, so a newer frame set meanwhile
        // stays.
        if (task.cachedDrawable != null && task.view.frame == task.cachedDrawable) {
            task.view.setFrame(null);
        }
        // The cached frame is forgotten either way.
        task.cachedDrawable = null;
    }
}

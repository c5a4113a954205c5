package app.payments.transactiondetails;

/** Tries the frame step again in two seconds, unless the view has moved on to another task. */
public final class ScheduleThumbnailRunnable implements Runnable {
    private final VideoThumbnailRunnable task;

    public ScheduleThumbnailRunnable(VideoThumbnailRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A newer task has replaced this one on the view, so this check ends the two-second retry
        // loop.
        if (task.view.frameRunnable == task) {
            VideoThumbnailView.handler.postDelayed(task, 2000L);
        }
    }
}

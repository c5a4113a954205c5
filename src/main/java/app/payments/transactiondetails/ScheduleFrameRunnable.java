package app.payments.transactiondetails;

/** Tries the frame step again in two seconds, unless the view has moved on to another task. */
public final class ScheduleFrameRunnable implements Runnable {
    private final VideoFrameRunnable task;

    public ScheduleFrameRunnable(VideoFrameRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Identity check: a view whose frameRunnable was replaced or cleared gets no retry.
        if (task.view.frameRunnable == task) {
            VideoFrameView.handler.postDelayed(task, 2000L);
        }
    }
}

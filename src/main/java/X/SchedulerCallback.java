package X;

/** A change the ML scheduler listens to, told apart by index: 0, its task queue changed. */
public class SchedulerCallback implements Runnable {
    public final MLProcessScheduler scheduler;
    public final int index;

    public SchedulerCallback(MLProcessScheduler scheduler, int index) {
        this.scheduler = scheduler;
        this.index = index;
    }

    @Override
    public void run() {
        // Only index 0 has an action; any other throws when run, not when constructed.
        if (index != 0) {
            throw new IllegalStateException("no scheduler callback " + index);
        }
        // Work may wait for the queue: try to run it now.
        scheduler.scheduleNextTask();
    }
}

package X;

/** Runs one of the scheduler's tasks, by its id. */
public final class ScheduledTask implements Runnable {
    private final TaskScheduler scheduler;
    private final int id;

    public ScheduledTask(TaskScheduler scheduler, int id) {
        this.scheduler = scheduler;
        this.id = id;
    }

    @Override
    public void run() {
        // The task is looked up by id when this runs, not when it is created.
        scheduler.runTask(id);
    }
}

package app.payments.transactiondetails;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on one background thread; the host's listeners are told of each task run. */
public final class SerialExecutor implements Executor {
    private final ListenerHost host;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public SerialExecutor(ListenerHost host) {
        this.host = host;
    }

    @Override
    public void execute(Runnable task) {
        thread.execute(() -> {
            // If the task throws, no listener is told, and the single-thread executor starts a new
            // thread for later tasks.
            task.run();
            // Listeners hear about the task on the background thread, after it has finished.
            host.dispatch(listener -> {
                if (listener instanceof TaskListener) {
                    ((TaskListener) listener).onTaskDone(task);
                }
            });
        });
    }

    /** Told after each task has run. */
    public interface TaskListener {
        void onTaskDone(Runnable task);
    }
}

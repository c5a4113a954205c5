package X;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs tasks one after another on its own background thread, which prepare() starts. */
public class TaskExecutor implements Executor {
    private final String name;
    private ExecutorService thread;

    public TaskExecutor(String name) {
        this.name = name;
    }

    /** Starts the thread if it is not running, so that tasks can be taken at once. */
    public synchronized void prepare() {
        // This also restarts the executor after a shutdown. The method is synchronized so two
        // callers cannot start two threads.
        if (thread == null || thread.isShutdown()) {
            thread = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, name);
                // A daemon thread, so pending tasks do not keep the process from exiting.
                t.setDaemon(true);
                return t;
            });
        }
    }

    @Override
    public void execute(Runnable task) {
        prepare();
        thread.execute(task);
    }
}

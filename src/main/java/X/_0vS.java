package X;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order they were posted, on another executor (the app's
 * workers): each task starts once the one before it has finished.
 */
public class _0vS implements Executor {
    private final Executor executor;
    private final boolean lastFirst;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The task handed to executor and not yet finished, or null when idle; guarded by this.
     */
    private Runnable active;

    /** {@code lastFirst}: the most recently posted waiting task runs next instead of the oldest. */
    public _0vS(Executor executor, boolean lastFirst) {
        this.executor = executor;
        this.lastFirst = lastFirst;
    }

    @Override
    public synchronized void execute(Runnable task) {
        Runnable wrapped = () -> {
            try {
                task.run();
            } finally {
                // Run in finally, so a task that throws still lets the next one start.
                scheduleNext();
            }
        };
        if (lastFirst) {
            // addFirst makes the deque a stack: the newest waiting task runs next.
            tasks.addFirst(wrapped);
        } else {
            tasks.addLast(wrapped);
        }
        // Start only when idle; otherwise the running task's finally picks the new task up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        // poll gives null on an empty deque, which marks the executor idle.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}

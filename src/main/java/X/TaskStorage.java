package X;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Where ML requests wait for the scheduler, and the processor that runs them. */
public class TaskStorage {
    /**
     * Holds keys, not requests. The set keeps one entry per key, so a request enqueued twice waits
     * only once.
     */
    private final Set<Object> waiting = new LinkedHashSet<>();
    /** Runs one request: (request, continuation) → Unit or the suspension marker. */
    private final Function2<Object, Object, Object> processor;

    public TaskStorage(Function2<Object, Object, Object> processor) {
        this.processor = processor;
    }

    public synchronized void enqueue(MLTaskRequest request) {
        waiting.add(request.key());
    }

    /** Whether a request with this key waits here. */
    public synchronized boolean isWaiting(Object key) {
        return waiting.contains(key);
    }

    /** Takes the request out and runs it; returns its result or the suspension marker. */
    public Object process(MLTaskRequest request, kotlin.coroutines.Continuation continuation) {
        // Only the removal is locked. The processor runs outside the lock, so a slow or suspending
        // run never blocks enqueue or isWaiting.
        synchronized (this) {
            waiting.remove(request.key());
        }
        // The key has already stopped waiting even if the processor throws.
        return processor.invoke(request, continuation);
    }
}

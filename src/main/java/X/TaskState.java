package X;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;


/**
 * The ML scheduler's queue: its entries in order and by key, changed together under this object's
 * lock, with the filter of the model types that may run now.
 */
public class TaskState {
    /** A request older than this is dropped. */
    public static final long STALE_AFTER_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * taskMap and taskList must hold the same entries; change them together under the state's
     * lock.
     */
    public final Map<Object, TaskEntry> taskMap = new HashMap<>();
    public final LinkedList<TaskEntry> taskList = new LinkedList<>();
    public int maxSize = 10;
    public int lastSequence;
    /** The runner started for the queue, or null when the next schedule should start one. */
    public Object pendingTask;
    /** Which model types may run now (null: all). */
    public X.Function1 filter;

    /** Drops the entries whose requests are stale. Call under the state's lock. */
    public static void trim(TaskState state) {
        long now = System.currentTimeMillis();
        for (Iterator<TaskEntry> it = state.taskList.iterator(); it.hasNext();) {
            TaskEntry entry = it.next();
            // Age is measured by the wall clock. 24*60*60*1000 = 86,400,000 ms, so a request made
            // 86,400,001 ms ago is dropped.
            if (now - entry.request.createdAtMillis > STALE_AFTER_MILLIS) {
                it.remove();
                // Removed by the request's key, which keeps taskMap in step with the list.
                state.taskMap.remove(entry.request.key());
            }
        }
    }
}

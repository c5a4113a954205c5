package X;

import java.util.ArrayDeque;
import java.util.Deque;

/** Queues the new-user hints of a screen, to be shown one at a time in the order posted. */
public class NuxController {
    public final Deque<NuxTask> pending = new ArrayDeque<>();

    /** Queues the hint with the controller; a hint with nothing to show is dropped. */
    public static void post(NuxController controller, NuxTask task) {
        if (task.show) {
            // ArrayDeque is not thread-safe, so every reader of pending must lock on it too.
            synchronized (controller.pending) {
                controller.pending.add(task);
            }
        }
    }
}

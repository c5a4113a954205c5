package X;

import java.util.List;

/** The tasks screen's state once tasks are loaded: the list shown, and a message to show with it (a string resource id, or null). */
public class TaskListState {
    /**
     * A null messageRes means no message; the tasks are shown either way.
     */
    public final Integer messageRes;
    public final List tasks;

    public TaskListState(Integer messageRes, List tasks) {
        this.messageRes = messageRes;
        this.tasks = tasks;
    }
}

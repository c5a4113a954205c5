package app.payments.transactiondetails;

import X.Task;

/** Runs the program's tasks (see TaskRunnable, which posts one run as a Runnable). */
public class TaskRunner {
    /** Runs task on the calling thread. */
    public void execute(Task task) {
        // Runs synchronously: the caller waits until the task returns.
        task.invoke();
    }
}

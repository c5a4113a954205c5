/*
 * Adapts a task to Runnable; each run passes the stored task to the runner's execute.
 */
package app.payments.transactiondetails;

import X.Task;

public final class TaskRunnable implements Runnable {
	private final Task task;
	private final TaskRunner runner;

	public TaskRunnable(Task task, TaskRunner runner) {
		this.task = task;
		this.runner = runner;
	}

	@Override
	public final void run() {
		runner.execute(task);
	}
}

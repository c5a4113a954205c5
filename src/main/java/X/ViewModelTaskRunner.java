package X;

import java.util.concurrent.Executor;

/** Runs a view model's background task on the given executor; the int names the task. */
public final class ViewModelTaskRunner {
    /** The bank picker's load of its banks. */
    public static final int LOAD_BANKS = 39;

    private ViewModelTaskRunner() {
    }

    public static void execute(Executor executor, Object owner, int task) {
        // Both the task id and the owner's type must match; anything else throws rather than being
        // dropped.
        if (task == LOAD_BANKS && owner instanceof BankListViewModel) {
            // loadBanks is only queued here and runs on the executor's thread.
            executor.execute(((BankListViewModel) owner)::loadBanks);
            return;
        }
        throw new IllegalArgumentException("No task " + task + " for " + owner);
    }
}

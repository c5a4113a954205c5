package X;

/** Work on the status lists, run while the statuses view model holds its lock. */
public interface StatusRunnable {
    void invoke();
}

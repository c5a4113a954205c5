package X;

/** Whether a list's data has been bound to its views yet. */
public class DataBindingState {
    /**
     * Volatile so a change made on one thread is seen by readers on other threads.
     */
    public volatile Boolean isBound = Boolean.FALSE;
}

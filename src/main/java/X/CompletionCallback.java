package X;

/** A callback run once a messaging-funnel event has been built and its session chosen. */
public interface CompletionCallback {
    /**
     * Takes and returns nothing; any result must be kept by the implementation.
     */
    void invoke();
}

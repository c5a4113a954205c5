package X;

/** Names the current thread for messages. */
public final class ThreadDescriber {
    private ThreadDescriber() {
    }

    public static String currentThreadName() {
        // The name of whichever thread calls, read at call time.
        return Thread.currentThread().getName();
    }
}

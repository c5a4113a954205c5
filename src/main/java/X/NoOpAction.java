package X;

/** An action that does nothing (a header item that only takes its place). */
public final class NoOpAction implements Runnable {
    public static final NoOpAction INSTANCE = new NoOpAction();

    /**
     * Stateless, so one shared INSTANCE serves every caller.
     */
    private NoOpAction() {
    }

    @Override
    public void run() {
    }
}

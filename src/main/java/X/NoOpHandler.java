package X;

/** A GraphQL call's progress listener that ignores every event. */
public final class NoOpHandler implements java.util.function.Consumer<Object> {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    /**
     * Stateless, so one shared INSTANCE serves every caller and events are dropped.
     */
    private NoOpHandler() {
    }

    @Override
    public void accept(Object event) {
    }
}

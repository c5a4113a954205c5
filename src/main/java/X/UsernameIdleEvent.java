package X;

/** No username request is going on. */
public final class UsernameIdleEvent implements UsernameEvent {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final UsernameIdleEvent INSTANCE = new UsernameIdleEvent();

    private UsernameIdleEvent() {
    }
}

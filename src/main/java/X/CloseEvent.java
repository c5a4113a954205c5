package X;

/** A view model's request that its screen close. */
public final class CloseEvent {
    /**
     * The private constructor allows no other instance, so events can be compared by identity.
     */
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }
}

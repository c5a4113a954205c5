package X;

/** A request to leave the current screen for the next one of the flow. */
public final class NavigationEvent {

    /**
     * One shared instance; it carries no data, so every navigation request is the same.
     */
    public static final NavigationEvent INSTANCE = new NavigationEvent();

    private NavigationEvent() {
    }
}

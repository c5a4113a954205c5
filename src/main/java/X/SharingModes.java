package X;

/** When the view models' state flows start collecting their sources. */
public final class SharingModes {
    private SharingModes() {
    }

    /** At once, for as long as the scope lives. */
    public static SharingPolicy defaultMode() {
        // The same policy as SharingStrategies.DEFAULT.
        return SharingPolicy.EAGERLY;
    }
}

package X;

/** The sharing policies the view models share their state flows with. */
public final class SharingStrategies {
    /** Started at once and kept while the view model lives, so getValue() is always current. */
    public static final SharingPolicy DEFAULT = SharingPolicy.EAGERLY;

    /**
     * Holds constants only and is never instantiated.
     */
    private SharingStrategies() {
    }
}

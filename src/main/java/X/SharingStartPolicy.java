package X;

/** How a state is shared as observable data. */
public final class SharingStartPolicy {
    /**
     * The only instance, since the constructor is private.
     */
    public static final SharingStartPolicy DEFAULT = new SharingStartPolicy();

    private SharingStartPolicy() {
    }
}

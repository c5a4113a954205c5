package X;

/** The result state of an update that the server accepted. */
public final class SuccessState {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
    }
}

package X;

/** The landing units before any were fetched. */
public final class InitialLandingState {
    /**
     * The one shared instance; with no fields or equals, compare it by identity.
     */
    public static final InitialLandingState INSTANCE = new InitialLandingState();

    private InitialLandingState() {}
}

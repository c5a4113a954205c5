package X;

/** Holds the one {@link CreationSessionState} of the app. */
public final class CreationStateStore {
    /**
     * Made when the class loads and shared process-wide, so its fields outlive any one screen.
     */
    private static final CreationSessionState INSTANCE = new CreationSessionState();

    private CreationStateStore() {}

    public static CreationSessionState getInstance() {
        return INSTANCE;
    }
}

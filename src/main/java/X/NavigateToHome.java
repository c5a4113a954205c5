package X;

/** The AI home asks its host to show the home list. */
public final class NavigateToHome extends AiHomeEvent {
    /**
     * The only instance, so identity comparison is enough.
     */
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    private NavigateToHome() {
    }
}

package X;

/** The AI home asks its host to show the search. */
public final class NavigateToSearch extends AiHomeEvent {
    /**
     * The only instance, so identity comparison is enough.
     */
    public static final NavigateToSearch INSTANCE = new NavigateToSearch();

    private NavigateToSearch() {
    }
}

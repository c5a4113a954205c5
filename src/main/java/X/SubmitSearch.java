package X;

/** The user submitted the typed query. */
public final class SubmitSearch extends AiHomeEvent {
    /**
     * The text as typed; nothing here checks for empty.
     */
    public final String query;

    public SubmitSearch(String query) {
        this.query = query;
    }
}

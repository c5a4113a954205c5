package X;

/** A search session started, under its id, from the entry point. */
public final class SearchEvent extends AiHomeEvent {
    public final String searchId;
    /**
     * Boxed, so the entry type may be absent, as null.
     */
    public final Integer entryType;

    public SearchEvent(String searchId, Integer entryType) {
        this.searchId = searchId;
        this.entryType = entryType;
    }
}

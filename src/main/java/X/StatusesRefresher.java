package X;

/** Reads the statuses to list from the status store. */
public class StatusesRefresher {
    private final StatusStore store;

    public StatusesRefresher(StatusStore store) {
        this.store = store;
    }

    /**
     * Each call reads the whole store again; muted contacts are filtered out later, by the view
     * model.
     */
    public StatusesResult refresh() {
        return new StatusesResult(store.getAll());
    }
}

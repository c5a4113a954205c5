package X;

/** One search the user started: its query, where it came from, and whether it was cancelled. */
public class SearchRequest {
    public final String query;
    /** Where the search was opened from (e.g. 1: the sticker picker). */
    public int entryPoint;
    /** Guards cancelled. */
    public final Object lock = new Object();
    /**
     * Read and write only while holding lock.
     */
    public boolean cancelled;

    public SearchRequest() {
        // The default query is empty, not null.
        this("");
    }

    public SearchRequest(String query) {
        this.query = query;
    }
}

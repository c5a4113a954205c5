package X;

/**
 * The AI home with content: the data, the query it answers (null for the home itself), whether it
 * came from the cache, and whether a fetch is still to come (nothing fetched or failed yet).
 */
public class HomeUiStateLoaded extends HomeUiState {
    public final HomeData data;
    public final String query;
    public final boolean fromCache;
    public final boolean awaitingFetch;

    /**
     * fromCache and awaitingFetch are independent: cached data shown while a fetch is pending has
     * both true.
     */
    public HomeUiStateLoaded(HomeData data, String query, boolean fromCache, boolean awaitingFetch) {
        this.data = data;
        this.query = query;
        this.fromCache = fromCache;
        this.awaitingFetch = awaitingFetch;
    }
}

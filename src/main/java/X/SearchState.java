package X;

import java.util.List;

/** A search box's state: whether search is open, the query, and the results for it. */
public final class SearchState {

    /** Search closed. */
    public static final SearchState IDLE = new SearchState(false, "");
    /** Search open. */
    public static final SearchState SEARCH = new SearchState(true, "");
    /** Search open with the action bar's actions shown. */
    public static final SearchState SEARCH_WITH_ACTIONS = new SearchState("actions", java.util.Collections.emptyList(), false);

    public final boolean isSearching;
    public final String query;
    public final Object mode;
    public final List results;
    public final boolean isLoading;

    /**
     * No mode, no results and not loading.
     */
    public SearchState(boolean isSearching, String query) {
        this.isSearching = isSearching;
        this.query = query;
        this.mode = null;
        this.results = java.util.Collections.emptyList();
        this.isLoading = false;
    }

    /**
     * This form always has search open and a null query, not an empty one; SEARCH_WITH_ACTIONS is
     * built this way.
     */
    public SearchState(Object mode, List results, boolean isLoading) {
        this.isSearching = true;
        // Code reading query must handle null for states built with this constructor.
        this.query = null;
        this.mode = mode;
        this.results = results;
        this.isLoading = isLoading;
    }
}

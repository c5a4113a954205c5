package X;

/** A recent-search row for a typed query. */
public class QuerySearchItem extends RecentSearchItem {
    public final String query;

    public QuerySearchItem(String query) {
        // The typed text, kept as given. It is not trimmed or checked here.
        this.query = query;
    }
}

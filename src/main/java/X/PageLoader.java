package X;

import java.util.List;

/** Loads one page of search results for a query. */
public interface PageLoader {
    /**
     * Called once per page; offset and limit pick which results the page holds.
     */
    List<?> loadPage(String query, int offset, int limit);
}

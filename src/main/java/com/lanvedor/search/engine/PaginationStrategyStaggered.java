package com.lanvedor.search.engine;

import X.PageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a query's results page by page, each page twice the one before (from 10 up to 80), until a
 * page comes back short or 200 results are in.
 */
public class PaginationStrategyStaggered {
    public static final int FIRST_PAGE = 10;
    public static final int MAX_PAGE = 80;
    public static final int MAX_RESULTS = 200;

    public final PageLoader loader;

    public PaginationStrategyStaggered(PageLoader loader) {
        this.loader = loader;
    }

    public List<Object> loadAll(String query) {
        List<Object> results = new ArrayList<>();
        int size = FIRST_PAGE;
        while (results.size() < MAX_RESULTS) {
            // The limit caps the last page at what is left. After 10+20+40+80=150 results, the
            // next page asks for 50, not 80.
            int limit = Math.min(size, MAX_RESULTS - results.size());
            List<?> page = loader.loadPage(query, results.size(), limit);
            results.addAll(page);
            // A short or empty page means the source has no more. A full page reaching 200 ends
            // the loop by the while test.
            if (page.size() < limit) {
                break;
            }
            // Page sizes go 10, 20, 40, 80, 80, …
            size = Math.min(size * 2, MAX_PAGE);
        }
        return results;
    }
}

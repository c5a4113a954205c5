package common;

import java.util.List;

/** An active media search: its query and the results found for it. */
public final class SearchSource {
    public final String query;
    /**
     * Raw list: its element type is whatever the code building it puts in.
     */
    public final List results;

    public SearchSource(String query, List results) {
        this.query = query;
        this.results = results;
    }
}

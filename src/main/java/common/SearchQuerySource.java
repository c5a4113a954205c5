package common;

import android.net.Uri;

import java.util.List;

/** The gallery opened on a search query: the query and its results as SearchQueryParser encodes them (either may be null). */
public final class SearchQuerySource extends GallerySearchSource {
    public final String query;
    public final String encodedResults;

    public SearchQuerySource(String query, String encodedResults) {
        this.query = query;
        this.encodedResults = encodedResults;
    }

    @Override
    public List<Uri> resultUris() {
        List<Uri> uris = encodedResults == null ? null : SearchQueryParser.parse(encodedResults);
        // A missing or unparseable encoding both become an immutable empty list, so this never
        // returns null.
        return uris == null ? java.util.Collections.emptyList() : uris;
    }
}

package common;

import X.MediaItem;

/** The gallery's event: an item was picked, with the search it was picked from (null when none). */
public final class SelectionItemEvent {
    public final MediaItem item;
    /**
     * Check for null before reading its query or results.
     */
    public final SearchSource search;

    public SelectionItemEvent(MediaItem item, SearchSource search) {
        this.item = item;
        this.search = search;
    }
}

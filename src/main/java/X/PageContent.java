package X;

import java.util.List;

/** A landing page: its title, the cursor of the next page, its prompt items, its units, and whether more follow. */
public final class PageContent {
    public final String title;
    public final String nextCursor;
    /**
     * Raw lists: element types are not checked here, so a wrong element fails only where it is
     * read.
     */
    public final List items;
    public final List units;
    public final boolean hasMore;

    public PageContent(String title, String nextCursor, List items, List units, boolean hasMore) {
        this.title = title;
        this.nextCursor = nextCursor;
        this.items = items;
        this.units = units;
        this.hasMore = hasMore;
    }
}

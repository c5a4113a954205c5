package X;

import java.util.ArrayList;
import java.util.List;

/** Hands the loaded media pages to the community media list: the items it shows. */
public final class CommunityMediaPagingAdapter {
    public volatile List<Object> items = new ArrayList<>();

    /** Shows the items of the pages. */
    public void refresh(CommunityMediaPages pages) {
        // Replaces the list whole; volatile makes the new list visible to threads reading items.
        items = pages.snapshot();
    }
}

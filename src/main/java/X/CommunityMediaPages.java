package X;

import java.util.ArrayList;
import java.util.List;

/** The pages of a community's media loaded so far, in order. */
public final class CommunityMediaPages {
    private final List<List<?>> pages = new ArrayList<>();

    public synchronized void add(List<?> page) {
        // Stores a copy, so later changes to the caller's list are not seen here; a null page
        // throws NullPointerException.
        pages.add(new ArrayList<>(page));
    }

    /** All items of the loaded pages, in order, as a new list. */
    public synchronized List<Object> snapshot() {
        List<Object> items = new ArrayList<>();
        for (List<?> page : pages) {
            items.addAll(page);
        }
        return items;
    }
}

package X;

import java.util.List;

/** The media items of a community that a list is built from, newest first. */
public final class ItemSource {
    public final List<Object> items;

    public ItemSource(List<Object> items) {
        // The caller's list is kept by reference, so later changes to it show through here.
        this.items = items;
    }
}

package X;

import java.util.ArrayList;
import java.util.List;

/** The ordered items a composer works on (the selected media). */
public class SelectionList {
    private final List<Object> items;

    public SelectionList() {
        this(new ArrayList<>());
    }

    public SelectionList(List<?> items) {
        // The list is copied, so later changes to the caller's list do not reach the selection.
        this.items = new ArrayList<>(items);
    }

    public List<Object> getItems() {
        // This is the live list: what a caller adds or removes here changes the selection.
        return items;
    }

    /** The selected item for uri; an item not yet listed is added as an unrestricted one. */
    public common.ComposerMediaItem getItem(android.net.Uri uri) {
        for (Object item : items) {
            // Only ComposerMediaItem entries are matched. Objects.equals lets a null uri match an
            // item whose uri is null.
            if (item instanceof common.ComposerMediaItem && java.util.Objects.equals(((common.ComposerMediaItem) item).uri, uri)) {
                return (common.ComposerMediaItem) item;
            }
        }
        common.ComposerMediaItem item = new common.ComposerMediaItem(uri, false);
        // The new item is kept, so a second call with the same uri returns this same item.
        items.add(item);
        return item;
    }

    /** The motion photo state of the item with the uri, kept by the composer's host. */
    public static MotionPhotoController create(android.net.Uri uri, Object host) {
        return ((MediaComposerHost) host).motionPhotoController(uri);
    }
}

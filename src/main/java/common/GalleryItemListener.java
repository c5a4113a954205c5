package common;

import X.MediaItem;

/** What a gallery adapter tells its screen: clicks on items and the state of the selection. */
public interface GalleryItemListener {
    boolean isSelectionAllowed();

    void onSelectionCleared();

    /**
     * callback may be null; the grid adapter passes none.
     */
    boolean onItemClick(MediaItem item, ActionCallback callback);
}

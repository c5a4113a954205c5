/*
 * Closes the media list the gallery fragment held when this runnable was made, once run after the
 * view is destroyed.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Runs after the gallery is destroyed: closes the list it showed. */
public final class ViewDestroyedRunnable implements Runnable {
    public final MediaGalleryFragmentBase fragment;
    public final int kind;
    private final MediaList list;

    public ViewDestroyedRunnable(MediaGalleryFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        // Read once here, so run closes this list even if the fragment later holds another; null
        // leaves nothing to close.
        this.list = fragment.getMediaCursor();
    }

    @Override
    public void run() {
        if (list != null) {
            list.close();
        }
    }
}

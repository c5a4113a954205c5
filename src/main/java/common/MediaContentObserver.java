package common;

import android.database.ContentObserver;
import android.os.Handler;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Told when the gallery's media list changes: the list is refreshed and the empty state checked. */
public final class MediaContentObserver extends ContentObserver {
    public final MediaGalleryFragmentBase fragment;
    public final int kind;

    public MediaContentObserver(Handler handler, MediaGalleryFragmentBase fragment, int kind) {
        super(handler);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A missing list leaves the old count in place; the adapter and empty state are still
        // refreshed.
        MediaList list = fragment.getMediaCursor();
        if (list != null) {
            fragment.setMediaCount(list.getCount());
        }
        // The count is updated first, so the refreshed adapter reads the new one.
        fragment.refreshAdapter();
        fragment.refreshEmptyState();
    }
}

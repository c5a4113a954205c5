package common;

import android.view.View;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Registers a gallery's attach callback on its view. */
public final class ViewFinderAttach {
    private ViewFinderAttach() {
    }

    /**
     * The callback is the listener. It is called on every attach and detach of the view until it
     * is removed.
     */
    public static void attach(View view, MediaGalleryFragmentBase fragment, ViewAttachCallback callback) {
        view.addOnAttachStateChangeListener(callback);
    }
}

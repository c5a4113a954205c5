package common;

import android.view.View;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** When the gallery's view is attached, its empty state is checked against the current list. */
public final class ViewAttachCallback implements View.OnAttachStateChangeListener {
    private final MediaGalleryFragmentBase fragment;

    public ViewAttachCallback(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Rechecked on every attach, since the list may have changed while the view was detached.
        fragment.refreshEmptyState();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

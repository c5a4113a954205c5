package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Refreshes the gallery's list when its sections are loaded. */
public final class GallerySectionsListener implements SectionsListener {
    private final MediaGalleryFragmentBase fragment;

    public GallerySectionsListener(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsLoaded() {
        // Refreshes the adapter as a whole; nothing of the sections is passed along.
        fragment.refreshAdapter();
    }
}

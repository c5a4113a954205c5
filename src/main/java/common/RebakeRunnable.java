package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Reloads the gallery after a rebake: the list is dropped and the screen shows its progress. */
public final class RebakeRunnable implements Runnable {
    public final MediaGalleryFragmentBase fragment;
    public final int kind;
    public final boolean destroying;
    public final boolean flush;

    public RebakeRunnable(MediaGalleryFragmentBase fragment, int kind, boolean destroying, boolean flush) {
        this.fragment = fragment;
        this.kind = kind;
        this.destroying = destroying;
        this.flush = flush;
    }

    @Override
    public void run() {
        if (flush) {
            // Only a flush drops the cursor; otherwise it is kept even though the count is set to
            // zero.
            fragment.setMediaCursor(null);
        }
        fragment.setMediaCount(0);
        fragment.refreshAdapter();
        // No progress is shown while the screen is being destroyed.
        fragment.setProgressVisible(!destroying);
    }
}

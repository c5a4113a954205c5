package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The first load of a list: shows the rows that fit on the screen, then the rest. */
public final class ScheduledLoad implements Runnable {
    public final MediaGalleryFragmentBase fragment;
    public final int firstPageCount;
    public final int step;
    public final boolean bake;

    public ScheduledLoad(MediaGalleryFragmentBase fragment, int firstPageCount, int step, boolean bake) {
        this.fragment = fragment;
        this.firstPageCount = firstPageCount;
        this.step = step;
        this.bake = bake;
    }

    @Override
    public void run() {
        MediaList list = fragment.getMediaCursor();
        // With no cursor yet there is nothing to show, and the run is dropped, not retried.
        if (list == null) {
            return;
        }
        fragment.setMediaCount(list.getCount());
        fragment.refreshAdapter();
        // The progress bar is hidden only after the rows are in the adapter.
        fragment.setProgressVisible(false);
    }
}

/*
 * A delayed header load for a gallery fragment: the scheduler reads getDelayMillis and later calls
 * run. Run sets the fragment's progress bar to the stored flag and then hands the fragment and
 * batch size to the helper's load.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** A scheduled header load: after its delay it runs the helper's load and sets the progress bar. */
public final class ScheduleCallback implements DelayedRunnable {
    public final SectionHelper helper;
    public final MediaGalleryFragmentBase fragment;
    public final int delayMs;
    public final int batchSize;
    public final boolean showProgress;

    public ScheduleCallback(SectionHelper helper, MediaGalleryFragmentBase fragment, int delayMs, int batchSize,
            boolean showProgress) {
        this.helper = helper;
        this.fragment = fragment;
        this.delayMs = delayMs;
        this.batchSize = batchSize;
        this.showProgress = showProgress;
    }

    /**
     * The stored int delay is widened to a long, so any negative value passes through unchanged.
     */
    @Override
    public long getDelayMillis() {
        return delayMs;
    }

    @Override
    public void run() {
        // The progress visibility is set before the helper's load begins.
        fragment.setProgressVisible(showProgress);
        helper.load(fragment, batchSize);
    }
}

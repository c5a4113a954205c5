/*
 * Main-thread step that wraps a bitmap from the thumbnail task as a drawable for the view. It
 * applies the drawable only while the view still shows the same GIF message and still runs the
 * same task.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Shows a frame read off the main thread, if the view still shows the same message. */
public final class SetThumbnailRunnable implements Runnable {
    private final VideoThumbnailRunnable task;
    private final GifMessage message;
    private final Bitmap bitmap;

    public SetThumbnailRunnable(VideoThumbnailRunnable task, GifMessage message, Bitmap bitmap) {
        this.task = task;
        this.message = message;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // A rebound view or a newer task makes the bitmap stale, so it is dropped without being
        // shown.
        if (task.view.getFMessage() == message && task.view.frameRunnable == task) {
            BitmapDrawable drawable = new BitmapDrawable(task.view.getResources(), bitmap);
            task.view.setFrame(drawable);
            task.cachedDrawable = drawable;
        }
    }
}

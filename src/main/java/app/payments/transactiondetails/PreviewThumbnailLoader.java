package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Loads the preview's thumbnails on a worker thread and hands each to its callback on the main thread. */
public class PreviewThumbnailLoader {
    /**
     * A single worker runs the loads one at a time, in the order they were queued.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ThumbnailSource, Future<?>> pending = new ConcurrentHashMap<>();

    /** Resets the callback, then decodes the source and delivers its bitmap unless it was cancelled. */
    public void load(ThumbnailSource source, ThumbnailCallback callback) {
        // The reset happens on the caller's thread, before the load is queued.
        callback.reset();
        pending.put(source, worker.submit(() -> {
            Bitmap bitmap = source.loadBitmap();
            main.post(() -> {
                // Removing on the main thread decides delivery: once cancel has removed the entry
                // the bitmap is dropped, and a null bitmap is never delivered.
                if (pending.remove(source) != null && bitmap != null) {
                    callback.onBitmapLoaded(bitmap, false);
                }
            });
        }));
    }

    /** Drops the source's load if it has not been delivered; a null source is ignored. */
    public void cancel(ThumbnailSource source) {
        if (source == null) {
            return;
        }
        Future<?> future = pending.remove(source);
        if (future != null) {
            // false lets a running decode finish; its result is then dropped because the entry is
            // already gone.
            future.cancel(false);
        }
    }
}

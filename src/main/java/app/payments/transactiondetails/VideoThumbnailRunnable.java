/*
 * Cycles a thumbnail preview through video frames on a background handler. Each run checks that it
 * is still the view's active runnable for the same media, that the view is shown and that the file
 * exists. It then reads one frame at frameTimeUs with MediaMetadataRetriever, posts it to the view
 * in a SetThumbnailRunnable, and reschedules itself two seconds later. When no frame is posted,
 * postNextFrame posts a ScheduleThumbnailRunnable to the shared handler and a
 * ClearThumbnailRunnable to the view.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import com.lanvedor.util.Log;

import java.io.File;

public class VideoThumbnailRunnable implements Runnable {

    public long lastDrawTime;
    public final VideoThumbnailView view;
    /**
     * This is the microsecond position of the next frame to read, starting at one second.
     */
    public long frameTimeUs;
    public StatusMediaInfo media;
    public Drawable cachedDrawable;

    public VideoThumbnailRunnable(VideoThumbnailView view, StatusMediaInfo mediaInfo) {
        super();
        this.view = view;
        this.frameTimeUs = 1000000L;
        this.media = mediaInfo;
    }

    public void postNextFrame() {
        VideoThumbnailView.handler.post(new ScheduleThumbnailRunnable(this));
        this.view.post(new ClearThumbnailRunnable(this));
    }

    // Steps through the video one second at a time, showing a new frame every two seconds
    @Override
    public void run() {
        GifMessage fMessage = this.view.getFMessage();
        StatusMediaInfo mediaInfo = this.media;
        // A replaced runnable, media that no longer matches the message, or a hidden view skips
        // decoding and goes to postNextFrame.
        if (mediaInfo != null && mediaInfo == fMessage.mediaInfo && this.view.isShown() && this.view.frameRunnable == this) {
            File file = this.media.file;
            if (file != null && file.exists()) {
                long drawingTime = this.view.getDrawingTime();
                // If the view has not drawn since the last run, decoding is skipped.
                if (lastDrawTime != drawingTime) {
                    lastDrawTime = drawingTime;
                    boolean postedFrame = false;
                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    try {
                        metadataRetriever.setDataSource(this.media.file.getAbsolutePath());
                        Bitmap bitmap = metadataRetriever.getFrameAtTime(frameTimeUs);
                        long duration = Long.parseLong(metadataRetriever.extractMetadata(9));
                        // A duration of 2000 or less posts nothing. With 3000, the frame time goes
                        // 1000000, 2000000, 3000000, then 4000000 is read once before the reset to
                        // 0.
                        if (duration > 2000L) {
                            if (this.frameTimeUs > duration * 1000L) {
                                this.frameTimeUs = 0L;
                            } else {
                                this.frameTimeUs += 1000000L;
                            }
                            if (bitmap != null && this.media == fMessage.mediaInfo && this.view.isShown()) {
                                postedFrame = true;
                                this.view.post(new SetThumbnailRunnable(this, fMessage, bitmap));
                            }
                        }

                    } catch (Exception | NoSuchMethodError e) {
                        Log.e("videopreview/getvideothumb", e);
                    }
                    // Release is attempted after every decode attempt, including one where the
                    // metadata value failed to parse and was logged.
                    try { metadataRetriever.release(); } catch (java.io.IOException ignored) { }
                    if (postedFrame) {
                        VideoThumbnailView.handler.postDelayed(this, 2000L);
                        return;
                    }
                    this.postNextFrame();
                    return;
                }
            }
        }
        this.postNextFrame();
    }
}

/*
 * Cycles a video preview through frames on a background handler. Each run checks that it is still
 * the view's active runnable for the same media, that the view is shown and that the file exists.
 * It then reads one frame at frameTimeUs with MediaMetadataRetriever, posts it to the view, and
 * reschedules itself two seconds later. When no frame is posted, postNextFrame posts a
 * ScheduleFrameRunnable to the shared handler and a ClearFrameRunnable to the view.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import com.lanvedor.util.Log;

import java.io.File;

public class VideoFrameRunnable implements Runnable {

    public long lastDrawTime;
    public final VideoFrameView view;
    /**
     * This is the microsecond position of the next frame, starting at one second.
     */
    public long frameTimeUs;
    public StatusMediaInfo media;
    public Drawable cachedDrawable;

    public VideoFrameRunnable(VideoFrameView view, StatusMediaInfo mediaInfo) {
        super();
        this.view = view;
        this.frameTimeUs = 1000000L;
        this.media = mediaInfo;
    }

    public void postNextFrame() {
        VideoFrameView.handler.post(new ScheduleFrameRunnable(this));
        this.view.post(new ClearFrameRunnable(this));
    }

    // Steps through the video one second at a time, showing a new frame every two seconds
    @Override
    public void run() {
        VideoMessage fMessage = this.view.getFMessage();
        StatusMediaInfo mediaInfo = this.media;
        // A replaced runnable, different media or a hidden view falls through to postNextFrame
        // without decoding.
        if (mediaInfo != null && mediaInfo == fMessage.mediaInfo && this.view.isShown() && this.view.frameRunnable == this) {
            File file = this.media.file;
            if (file != null && file.exists()) {
                long drawingTime = this.view.getDrawingTime();
                // If the drawing time is unchanged since the last run, decoding is skipped.
                if (lastDrawTime != drawingTime) {
                    lastDrawTime = drawingTime;
                    boolean postedFrame = false;
                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    try {
                        metadataRetriever.setDataSource(this.media.file.getAbsolutePath());
                        Bitmap bitmap = metadataRetriever.getFrameAtTime(frameTimeUs);
                        long duration = Long.parseLong(metadataRetriever.extractMetadata(9));
                        // A duration of 2000 or less posts nothing. With 5000, the frame time runs
                        // from 1000000 up to 5000000, then 6000000 is still read once before it
                        // resets to 0.
                        if (duration > 2000L) {
                            if (this.frameTimeUs > duration * 1000L) {
                                this.frameTimeUs = 0L;
                            } else {
                                this.frameTimeUs += 1000000L;
                            }
                            if (bitmap != null && this.media == fMessage.mediaInfo && this.view.isShown()) {
                                postedFrame = true;
                                this.view.post(new SetFrameRunnable(this, fMessage, bitmap));
                            }
                        }

                    } catch (Exception | NoSuchMethodError e) {
                        Log.e("videopreview/getvideothumb", e);
                    }
                    // Release runs after the try whether or not an exception was caught and
                    // logged, including a failed parse of the metadata value.
                    try { metadataRetriever.release(); } catch (java.io.IOException ignored) { }
                    if (postedFrame) {
                        VideoFrameView.handler.postDelayed(this, 2000L);
                        return;
                    }
                    postNextFrame();
                    return;
                }
            }
        }

        postNextFrame();
    }
}

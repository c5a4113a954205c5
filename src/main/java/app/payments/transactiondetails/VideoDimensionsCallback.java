/*
 * When a thumbnail arrives, copies its width and height onto the video surface view as the video's
 * dimensions, logs them, and sets the thumbnail as the view's background. A null bitmap leaves the
 * view untouched, the boolean flag is not used, and onReady does nothing.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.pelnerio.gallerypicker.VideoPreviewFragment;
import com.pelnerio.videoplayback.VideoSurfaceView;

public class VideoDimensionsCallback implements VideoDimensionsListener {
    public final VideoPreviewFragment fragment;
    public final VideoSurfaceView view;

    public VideoDimensionsCallback(VideoPreviewFragment fragment, VideoSurfaceView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onThumbnailReady(Bitmap bitmap, boolean z) {
        if (bitmap != null) {
            VideoSurfaceView videoSurfaceView = this.view;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Logger.log("videoview/setVideoDimensions: ", width, "x", height);
            videoSurfaceView.videoWidth = width;
            videoSurfaceView.videoHeight = height;
            // Building the drawable with the fragment's resources gives it the display density, so
            // it scales like other resources rather than at raw pixel size.
            videoSurfaceView.setBackgroundDrawable(new BitmapDrawable(this.fragment.getResources(), bitmap));
        }
    }
}

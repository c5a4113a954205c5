package app.payments.transactiondetails;

import android.graphics.Bitmap;

/** Gives the file of a video and the picture of its first frame. */
public interface VideoThumbnailCallback {
    /**
     * The path of the video file the thumbnail belongs to.
     */
    String getFilePath();

    Bitmap getThumbnail();
}

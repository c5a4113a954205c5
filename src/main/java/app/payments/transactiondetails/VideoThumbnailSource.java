/*
 * Supplies the preview fragment's video file path and a thumbnail for it. The thumbnail is a frame
 * taken by the media metadata retriever, falling back to the bitmap loader's video thumbnail when
 * the retriever fails.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.pelnerio.gallerypicker.VideoPreviewFragment;
import com.lanvedor.util.Log;

public class VideoThumbnailSource implements VideoThumbnailCallback {
    public final VideoPreviewFragment fragment;

    public VideoThumbnailSource(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFilePath() {
        return this.fragment.videoFile.getAbsolutePath();
    }

    @Override
    public Bitmap getThumbnail() {
        MediaMetadataRetriever mediaMetadataRetriever;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            Bitmap frameAtTime;
            try {
                mediaMetadataRetriever.setDataSource(this.fragment.videoFile.getAbsolutePath());
                // The time is in microseconds under the retriever's default option, so this asks
                // for a frame at or near the very start.
                frameAtTime = mediaMetadataRetriever.getFrameAtTime(1);
                return frameAtTime;
            } catch (Exception | NoSuchMethodError e) {
                Log.e("videopreview/getvideothumb", e);
                frameAtTime = BitmapLoader.createVideoThumbnail(this.fragment.videoFile.getAbsolutePath());
                return frameAtTime;
            } finally {
                // The retriever is released on both the success and fallback paths, after the
                // return value has been computed.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable th) {
            // Anything escaping the inner block, such as an error from the fallback or from
            // release, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

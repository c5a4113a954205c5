package common;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/** Takes a still frame out of a video file, as JPEG bytes. */
public final class VideoFrameExtractor {
    private final FrameRequest request;
    private final File file;
    private final int option;

    private VideoFrameExtractor(FrameRequest request, File file, int option) {
        this.request = request;
        this.file = file;
        this.option = option;
    }

    /**
     * An extractor of request's frame of file; option is MediaMetadataRetriever's seek option
     * (0 is OPTION_PREVIOUS_SYNC, the key frame at or before the time).
     */
    public static VideoFrameExtractor open(FrameRequest request, File file, int option) {
        return new VideoFrameExtractor(request, file, option);
    }

    /** The frame scaled so that its longer side is at most size, as JPEG bytes; null if none. */
    public static byte[] extractFrame(VideoFrameExtractor extractor, int size) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(extractor.file.getAbsolutePath());
            // timeUs is in microseconds, as getFrameAtTime expects; option decides which nearby
            // frame is taken.
            Bitmap frame = retriever.getFrameAtTime(extractor.request.timeUs, extractor.option);
            if (frame == null) {
                return null;
            }
            int longer = Math.max(frame.getWidth(), frame.getHeight());
            // Only shrinks: smaller frames and a size of 0 or less keep their resolution. E.g.
            // 1920x1080 at size 480: scale 0.25 gives 480x270.
            if (longer > size && size > 0) {
                float scale = size / (float) longer;
                // Each side is kept at least 1 pixel, since a very thin frame could round to 0.
                Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                        Math.max(1, Math.round(frame.getHeight() * scale)), true);
                // createScaledBitmap may return the same bitmap, and recycling it then would free
                // the one still in use.
                if (scaled != frame) {
                    frame.recycle();
                }
                frame = scaled;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // Recycled once compressed, since the bytes have been copied out.
            frame.recycle();
            return out.toByteArray();
        } catch (RuntimeException unreadable) {
            return null;
        } finally {
            try {
                // release can throw; it is caught so it cannot replace the result or the null
                // already chosen.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing is left to free.
            }
        }
    }
}

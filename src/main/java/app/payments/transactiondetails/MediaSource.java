package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.net.Uri;

/** One picked photo or video: where it is, its size, length and type, and a way to decode it. */
public interface MediaSource {
    /**
     * Always the way to read the media, since getPath may be null.
     */
    Uri getUri();

    /** The local file path, or null when the media is only reachable through its URI. */
    String getPath();

    /** The length of a video in milliseconds; 0 for photos. */
    long getDurationMs();

    long getSizeBytes();

    /**
     * A MIME type string, e.g. image/jpeg or video/mp4.
     */
    String getMimeType();

    /** The kind of media (e.g. 1 photo, 3 video). */
    int getMediaType();

    /** The image (or a video frame) decoded to at most the given size in pixels on its long side. */
    Bitmap decodeBitmap(int maxSize);
}

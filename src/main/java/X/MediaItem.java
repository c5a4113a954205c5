package X;

import android.net.Uri;

import java.io.File;

/** One photo, video or other media item of a gallery or media picker. */
public interface MediaItem {
    /** The id of the item in its source (media store row, message key, …). */
    String getSourceId();

    /** Where the media can be read from. */
    Uri getUri();

    /** The kind of media (0 photo, 1 video, …). */
    int getType();

    /** The key under which the item's thumbnail is cached. */
    String getCacheId();

    /** The local file of the media, or null when it is not on this device. */
    File getFile();

    /** Whether the item may not be selected (e.g. too large); null when unknown. */
    Boolean getBlocked();

    /** When the item was made, in milliseconds: its file's last change, or 0 when it has no local file. */
    default long timestamp() {
        // Read once, so the null check and lastModified use the same file; lastModified itself
        // gives 0 for a missing file.
        File file = getFile();
        return file != null ? file.lastModified() : 0L;
    }
}

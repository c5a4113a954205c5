package X;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One composer item's motion photo state: whether the photo carries a video (its XMP names a
 * motion photo or micro video), whether the video is to be kept, and whether it is muted.
 */
public final class MotionPhotoController {
    /** The XMP markers of a photo that embeds a video. */
    private static final String[] MARKERS = {"MotionPhoto", "MicroVideo"};
    /** How far into the file the XMP is looked for. */
    private static final int HEAD = 256 * 1024;

    public final Uri uri;
    private final boolean available;
    private boolean enabled;
    private boolean muted;

    public MotionPhotoController(ContentResolver resolver, Uri uri) {
        this.uri = uri;
        this.available = hasVideo(resolver, uri);
        // A photo with a video starts with the video kept.
        this.enabled = available;
    }

    private static boolean hasVideo(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            // Only the first 256 KiB is searched; XMP placed after that is missed.
            byte[] head = new byte[HEAD];
            int n = 0;
            int read;
            // Loops because read may return fewer bytes than asked. It stops at end of stream or
            // when the buffer is full.
            while (n < head.length && (read = in.read(head, n, head.length - n)) > 0) {
                n += read;
            }
            // ISO-8859-1 maps each byte to one char, so ASCII markers match even among binary
            // data.
            String text = new String(head, 0, n, StandardCharsets.ISO_8859_1);
            for (String marker : MARKERS) {
                if (text.contains(marker)) {
                    return true;
                }
            }
            return false;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /** Whether the photo carries a video. */
    public boolean isAvailable() {
        return available;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Keeps the video with the photo or drops it; a photo without one stays off. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled && available;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}

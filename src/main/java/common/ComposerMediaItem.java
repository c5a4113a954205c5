package common;

import android.net.Uri;

/** One item of the media composer's selection: its uri and whether it may not be sent on (restricted). */
public class ComposerMediaItem {
    public final Uri uri;
    public final boolean restricted;

    public ComposerMediaItem(Uri uri, boolean restricted) {
        this.uri = uri;
        this.restricted = restricted;
    }

    public boolean isRestricted() {
        return restricted;
    }

    /** Whether the item is a still image (not a gif), judged from its uri's file type. */
    public boolean isImageLike() {
        String mime = X.MediaTypeResolver.mimeTypeOf(uri);
        // GIFs are left out even though their type starts with image/. A uri with no known type
        // gives false.
        return mime != null && mime.startsWith("image/") && !mime.equals("image/gif");
    }

    /** A restricted item is locked: it may not be edited or sent on. */
    public boolean isLocked() {
        // Reads the same flag as isRestricted, so the two always agree.
        return restricted;
    }
}

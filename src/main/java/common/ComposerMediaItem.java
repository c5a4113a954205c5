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
}

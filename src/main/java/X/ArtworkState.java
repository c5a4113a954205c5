package X;

import android.graphics.Bitmap;

/** The song artwork as a screen shows it: the picture once loaded, or an error code; both null while loading. */
public class ArtworkState {
    public final Bitmap artwork;
    /**
     * Both this and artwork null means loading; ArtworkObserver checks both.
     */
    public final Integer error;

    public ArtworkState(Bitmap artwork, Integer error) {
        this.artwork = artwork;
        this.error = error;
    }
}

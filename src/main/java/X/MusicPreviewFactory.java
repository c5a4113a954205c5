package X;

import android.net.Uri;

import java.util.Collections;

/** The music composer's preview: its background image, for the song, in the style. */
public final class MusicPreviewFactory {
    private MusicPreviewFactory() {
    }

    public static SelectionList create(Uri background, SelectedSong song, MusicStyle style) {
        // Always a one-entry list whose single entry is the background.
        return new SelectionList(Collections.singletonList(background));
    }
}

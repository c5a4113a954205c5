package common;

import android.net.Uri;

import java.util.List;

/** What the media composer was opened on: the uris of the media to compose. */
public final class MediaComposerParams {
    public final List<Uri> uris;

    public MediaComposerParams(List<Uri> uris) {
        // Keeps the caller's list itself; an empty list is accepted.
        this.uris = uris;
    }
}

package common;

import android.os.Bundle;

/** The media composer screen's arguments, as its caller put them in the intent or fragment. */
public final class MediaComposerArgs {
    public final Bundle extras;

    public MediaComposerArgs(Bundle extras) {
        // Keeps the caller's bundle itself, so later changes to it show here.
        this.extras = extras;
    }
}

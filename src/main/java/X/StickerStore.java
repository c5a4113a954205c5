package X;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the sticker and GIF files the app is handed (content or file URIs). */
public class StickerStore {
    private final Context context;

    public StickerStore(Context context) {
        this.context = context;
    }

    /** The content of the URI, or null when it can't be opened. */
    public InputStream openStream(Uri uri) {
        try {
            // openInputStream may itself return null, so callers must check for null on every
            // path.
            return context.getContentResolver().openInputStream(uri);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

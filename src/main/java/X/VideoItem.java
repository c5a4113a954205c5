package X;

import android.net.Uri;

import java.io.File;

/** A video of the gallery: its file and its length in milliseconds (0 until known). */
public class VideoItem implements MediaItem {
    public final Uri uri;
    public final File file;
    /**
     * Not final, so the length can be filled in once known.
     */
    public long durationMs;

    public VideoItem(Uri uri, File file, long durationMs) {
        this.uri = uri;
        this.file = file;
        this.durationMs = durationMs;
    }

    @Override
    public String getSourceId() {
        return uri.toString();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getCacheId() {
        // Cache and source ids are both the URI text, so two items for one URI share a cache
        // entry.
        return uri.toString();
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Boolean getBlocked() {
        // Null: this item holds no blocked state of its own.
        return null;
    }
}

package common;

import android.net.Uri;

import java.io.File;

/** The GIF composer's state once its file is prepared: the source uri, the file and whether the file passed its check. */
public final class GifPreparedState implements GifComposerState {
    public final Uri uri;
    public final File file;
    public final boolean isValid;

    public GifPreparedState(Uri uri, File file, boolean isValid) {
        this.uri = uri;
        this.file = file;
        this.isValid = isValid;
    }

    @Override
    public boolean equals(Object o) {
        // Value equality over all three fields. A state flow compares states with equals, so an
        // equal state published again is skipped.
        if (!(o instanceof GifPreparedState)) return false;
        GifPreparedState other = (GifPreparedState) o;
        return java.util.Objects.equals(uri, other.uri) && java.util.Objects.equals(file, other.file) && isValid == other.isValid;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; keep the two in step.
        return java.util.Objects.hash(uri, file, isValid);
    }

    @Override
    public String toString() {
        return "GifPreparedState(uri=" + uri + ", file=" + file + ", isValid=" + isValid + ")";
    }
}

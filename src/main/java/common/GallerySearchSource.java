package common;

import android.graphics.Bitmap;
import android.net.Uri;

import app.payments.transactiondetails.MediaSource;

import java.util.List;

/** A gallery opened on a search rather than on one picked item: its uri is the first result's, and it has no single file, size or image. */
public abstract class GallerySearchSource implements MediaSource {
    /** The uris of the search's results, in order. */
    public abstract List<Uri> resultUris();

    @Override
    public Uri getUri() {
        // An empty result list gives a null uri, not an exception.
        List<Uri> uris = resultUris();
        return uris.isEmpty() ? null : uris.get(0);
    }

    /**
     * No single file backs a search, so path, mime type and bitmap are null and the numbers are
     * zero.
     */
    @Override
    public String getPath() {
        return null;
    }

    @Override
    public long getDurationMs() {
        return 0;
    }

    @Override
    public long getSizeBytes() {
        return 0;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public int getMediaType() {
        return 0;
    }

    @Override
    public Bitmap decodeBitmap(int maxSize) {
        return null;
    }
}

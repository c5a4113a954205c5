/*
 * Presents a video URI as a media source, reporting a fixed video MIME type, media type 1, and
 * zero duration and size. Its bitmap is a thumbnail made from the URI's path.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.net.Uri;

public class VideoUriSource implements MediaSource{
    public final Uri uri;

    public VideoUriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public String getPath() {
        return this.uri.getPath();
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
        return "video/*";
    }

    @Override
    public int getMediaType() {
        return 1;
    }

    @Override
    public Bitmap decodeBitmap(int i) {
        // The requested size is not used; the thumbnail comes from the URI's path string alone.
        return BitmapLoader.createVideoThumbnail(getPath());
    }
}

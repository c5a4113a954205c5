package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

/** Tells the preview's media types apart (1 image, 3 video, 13 GIF) and decodes image thumbnails. */
public class PreviewBitmapDecoder {

    /** The media type of the Uri, from its file extension: 13 for GIFs, 3 for videos, else 1. */
    public int getMediaType(Uri uri) {
        // An unknown or missing extension gives no MIME type, so the type falls to 1.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // Lowercased because the lookup map is keyed by lowercase extensions, so an upper-case
        // .GIF still matches.
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if ("image/gif".equals(mime)) {
            return 13;
        }
        if (mime != null && mime.startsWith("video/")) {
            return 3;
        }
        return 1;
    }

    /** The image at the file Uri, scaled down by powers of two to about width x height. */
    public Bitmap decodeThumbnail(Uri uri, int width, int height) throws IOException, DecodeException {
        String path = uri.getPath();
        if (path == null || !new File(path).exists()) {
            throw new IOException("No file at " + uri);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size; no pixels are allocated here.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample while the halved image still covers both targets: a 4000x3000 file
        // for 1000x700 gives sample 4 (1000x750), since 8 would give 500x375.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Data that cannot be decoded becomes a DecodeException, never a null result.
        if (bitmap == null) {
            throw new DecodeException("Cannot decode " + uri);
        }
        return bitmap;
    }
}

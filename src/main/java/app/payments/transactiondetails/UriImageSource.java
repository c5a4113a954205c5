/*
 * Presents an image URI as a media source, reporting a fixed image MIME type and zero duration and
 * size. Its bitmap is decoded from a descriptor opened on the URI, bounded by the requested side
 * and a derived pixel figure. The result is rotated by the content's orientation matrix when that
 * matrix is not identity.
 */
package app.payments.transactiondetails;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;

public class UriImageSource implements MediaSource {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriImageSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Local files are opened directly by path; anything else goes through the content resolver in
     * read-only mode. A missing file yields null rather than an exception, so the decoder can
     * receive null.
     */
    public ParcelFileDescriptor openDescriptor() {
        try {
            File file = FileUtils.getFileForUri(this.uri);
            if (file != null) {
                // The mode value is ParcelFileDescriptor.MODE_READ_ONLY.
                return ParcelFileDescriptor.open(file, 268435456);
            }
            return this.resolver.openFileDescriptor(this.uri, "r");
        } catch (FileNotFoundException unused) {
            return null;
        }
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
        return "image/*";
    }

    @Override
    public int getMediaType() {
        return 0;
    }

    @Override
    public Bitmap decodeBitmap(int i) {
        // The second bound is twice the square of the requested side; for example, a side of 512
        // gives 2 × 512 × 512 = 524288.
        int i2 = (i * i) << 1;
        ContentResolver contentResolver = this.resolver;
        Uri uri = this.uri;
        try {
            Matrix matrix = BitmapLoader.getOrientationMatrix(contentResolver, uri);
            Bitmap bitmap = ImageDecoder.decodeFromDescriptor(i, i2, openDescriptor());
            // With no matrix or an identity matrix, the decoded bitmap is returned as is,
            // including null.
            if (matrix == null || matrix.isIdentity()) {
                return bitmap;
            }
            if (bitmap != null) {
                // Applies the matrix to the whole image with filtering, producing a new rotated
                // bitmap.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return null;
        } catch (Exception e) {
            Log.e("UriImage", "got exception decoding bitmap ", e);
            return null;
        }
    }

}

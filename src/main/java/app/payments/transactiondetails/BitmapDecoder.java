package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

/** Media files' decoding and naming. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** The file name extension of the MIME type ("jpg" for image/jpeg); "bin" when unknown. */
    public static String getFileExtension(String mimeType) {
        // A null type gives "bin" without a lookup; a type MimeTypeMap does not know also ends as
        // "bin".
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension != null ? extension : "bin";
    }

    /** The picture in the file, or null when it can't be decoded. */
    public static Bitmap decodeFile(String path) {
        // BitmapFactory returns null for a missing file or one it cannot decode, rather than
        // throwing.
        return BitmapFactory.decodeFile(path);
    }
}

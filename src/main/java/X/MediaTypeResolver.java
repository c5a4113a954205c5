package X;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import common.ComposerMediaItem;

/** Gives the message media type of a composer item from its uri's file type: 1 image, 2 audio, 3 video, 13 gif, 9 document. */
public class MediaTypeResolver {
    public int getMediaType(ComposerMediaItem item) {
        String mime = mimeTypeOf(item.uri);
        if (mime == null) {
            return 9;
        }
        // Checked before the image/ prefix, or a gif would be typed as an image.
        if (mime.equals("image/gif")) {
            return 13;
        }
        if (mime.startsWith("image/")) {
            return 1;
        }
        if (mime.startsWith("video/")) {
            return 3;
        }
        if (mime.startsWith("audio/")) {
            return 2;
        }
        return 9;
    }

    /** The mime type that the uri's file extension stands for, or null. */
    public static String mimeTypeOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        // The type comes from the extension alone, not the content; no extension gives 9.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        // Lowercased because the extension map uses lower-case keys: PHOTO.JPG still finds
        // image/jpeg.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
    }
}

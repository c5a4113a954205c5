package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Makes the JPEG picture of a file to preview: the first page of a PDF, a scaled image, or a frame
 * of a video; other types have none.
 */
public final class DocumentThumbnailer {
    public final Context context;

    public DocumentThumbnailer(Context context) {
        this.context = context;
    }

    public boolean supportsMimeType(String mimeType) {
        // Must match createThumbnail's branches, because a type accepted here but not handled
        // there gets null.
        return "application/pdf".equals(mimeType) || DocumentUtils.isImageMimeType(mimeType) || MimeTypes.isVideoMimeType(mimeType);
    }

    /**
     * The picture of file as JPEG bytes, scale * 480 pixels on its longer side; null when the type
     * has none or the file cannot be read. flags are the thumbnail options (none are defined).
     */
    public byte[] createThumbnail(File file, String mimeType, float scale, int flags) {
        // For example, scale 0.5 gives 240 pixels. The floor of 1 means a zero or negative scale
        // still asks for a real picture.
        int size = Math.max(1, Math.round(scale * 480));
        if ("application/pdf".equals(mimeType)) {
            // Page 0 is the first page, and minSize 0 leaves size as the longer side.
            Bitmap page = DocumentUtils.renderPdfPage(file.getAbsolutePath(), 0, 0, size, false);
            if (page == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80. Pages are drawn on white, so dropping the alpha channel loses
            // nothing.
            page.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        }
        if (DocumentUtils.isImageMimeType(mimeType)) {
            // Images get size as both bounds, and flags are passed on unchanged.
            return new ThumbnailLoader(context).loadThumbnailBytes(Uri.fromFile(file), size, size, flags);
        }
        if (MimeTypes.isVideoMimeType(mimeType)) {
            return VideoFrameExtractor.extractFrame(VideoFrameExtractor.open(new FrameRequest(0L, size), file, 0), size);
        }
        return null;
    }
}

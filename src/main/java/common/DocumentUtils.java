package common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import X.AppConfig;

/** Helpers for documents: their type and page count as shown to the user, and PDF page pictures. */
public final class DocumentUtils {

    private DocumentUtils() {
    }

    /**
     * The document's type (its extension in capitals, e.g. "PDF") and, when known (pages > 0), its
     * page count; "" when the type is unknown.
     */
    public static String formatDocumentInfo(AppConfig appConfig, String mimeType, int pages) {
        // The extension comes from Android's MIME table, and a null or unknown type gives ""
        // below.
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null) {
            return "";
        }
        // Upper-cased in the app's locale when a config is given, otherwise in the device's.
        Locale locale = appConfig != null ? appConfig.getLocale() : Locale.getDefault();
        String type = extension.toUpperCase(locale);
        // For example, PDF with 3 pages gives "PDF, 3 pages" and with 1 page gives "PDF, 1 page".
        // At 0 or fewer pages only "PDF" is returned.
        return pages > 0 ? type + ", " + pages + (pages == 1 ? " page" : " pages") : type;
    }

    public static boolean isImageMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    /** The PDF's page count; 0 when it cannot be read. */
    public static int countPdfPages(File file) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(descriptor)) {
            // The renderer and the descriptor are both closed when this returns.
            return renderer.getPageCount();
        } catch (IOException | RuntimeException e) {
            // Unreadable and non-PDF files give 0, the same as an unknown page count.
            return 0;
        }
    }

    /**
     * A picture of one page of the PDF at path, size pixels on its longer side (at least minSize),
     * on white unless transparent; null when the page cannot be drawn.
     */
    public static Bitmap renderPdfPage(String path, int page, int minSize, int size, boolean transparent) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(descriptor)) {
            // A page past the end gives null. A negative page throws in openPage and also ends as
            // null below.
            if (page >= renderer.getPageCount()) {
                return null;
            }
            // PdfRenderer allows only one open page at a time, and this block closes it before the
            // renderer.
            try (PdfRenderer.Page pdfPage = renderer.openPage(page)) {
                // Takes the larger of size and minSize, and never less than 1.
                int longer = Math.max(Math.max(size, minSize), 1);
                // Fits the page's longer side to that length: a 600x800 page at 400 gives 0.5, so
                // 300x400.
                float scale = (float) longer / Math.max(pdfPage.getWidth(), pdfPage.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(pdfPage.getWidth() * scale)),
                        Math.max(1, Math.round(pdfPage.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                if (!transparent) {
                    // A new bitmap is transparent and many pages draw no background, so white is
                    // painted first.
                    bitmap.eraseColor(Color.WHITE);
                }
                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

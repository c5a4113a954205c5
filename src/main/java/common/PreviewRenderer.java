package common;

import android.content.Context;

import X.LazyProvider;

/**
 * Draws the pictures of files before they are sent: sizes, and the PDF, image and video readers,
 * each made on first use.
 */
public final class PreviewRenderer {
    public final LazyHandle sizeConfig;
    public final LazyHandle pdfRenderer;
    public final LazyHandle imageLoader;
    public final LazyHandle videoDecoder;

    public PreviewRenderer(Context context) {
        // Each helper is made on its first get, so an unused reader costs nothing.
        this.sizeConfig = new LazyProvider(() -> new PreviewSizeConfig(context));
        // PdfRenderer is opened per file; what is made ready here is the page drawing helper.
        this.pdfRenderer = new LazyProvider(() -> DocumentUtils.class);
        this.imageLoader = new LazyProvider(() -> new ImageThumbnailLoader(context));
        // Holds the class itself rather than an instance, as the PDF entry does.
        this.videoDecoder = new LazyProvider(() -> VideoFrameExtractor.class);
    }
}

package X;

import java.util.List;

/** The landing page with the image slots of its items. */
public final class ImageStateSnapshot {
    public final PageContent page;
    /**
     * Raw list of ImageState slots; element types are not checked here.
     */
    public final List images;

    public ImageStateSnapshot(PageContent page, List images) {
        this.page = page;
        this.images = images;
    }
}

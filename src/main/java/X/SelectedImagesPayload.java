package X;

import java.util.List;

/** The images the user picked ({@link SelectedImage}s), handed back by the creation screen. */
public final class SelectedImagesPayload {
    /**
     * An untyped list. Its elements are meant to be SelectedImages, but nothing checks this.
     */
    public final List images;

    public SelectedImagesPayload(List images) {
        this.images = images;
    }
}

/*
 * A lazy initializer that always yields the same dimension resource id, whatever the fragment
 * holds.
 */
package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The dimension resource of the gallery's thumbnail size. */
public final class ThumbSizeInitializer implements kotlin.jvm.functions.Function0<Integer> {
    private final MediaGalleryFragmentBase fragment;

    public ThumbSizeInitializer(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer invoke() {
        // This is the resource id itself, not a size in pixels.
        return com.pelnerio.R.dimen.gallery_picker_preview_thumb_size;
    }
}

package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Loads a gallery's date headers; a scheduled load runs it for the fragment. */
public abstract class SectionHelper {
    /**
     * Runs the load for the given fragment; how batchSize is used is up to the subclass.
     */
    public abstract void load(MediaGalleryFragmentBase fragment, int batchSize);
}

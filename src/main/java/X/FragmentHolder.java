package X;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The sections listener of a gallery screen: loaded sections go to its fragment. */
public class FragmentHolder implements SectionsListener {
    public final MediaGalleryFragmentBase fragment;

    public FragmentHolder(MediaGalleryFragmentBase fragment) {
        // Stored as given. Nothing here checks it for null.
        this.fragment = fragment;
    }
}

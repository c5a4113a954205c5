package common;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** The date headers of a media gallery: a load shows the first rows and refreshes the list. */
public final class HeaderProvider extends SectionHelper {
    public final MediaGalleryFragmentBase fragment;
    public final int kind;

    public HeaderProvider(MediaGalleryFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void load(MediaGalleryFragmentBase target, int batchSize) {
        // Works on target, not the stored fragment. A missing list counts as zero rows, and the
        // count is set before the adapter refreshes.
        MediaList list = target.getMediaCursor();
        target.setMediaCount(list == null ? 0 : list.getCount());
        target.refreshAdapter();
    }
}

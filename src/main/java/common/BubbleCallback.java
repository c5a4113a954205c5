/*
 * Supplies the fast scroller's bubble text by looking up the item at the scrolled-to position in
 * the fragment's current media list and formatting its timestamp with the fragment's lazily made
 * date format.
 */
package common;

import com.pelnerio.gallerypicker.RecyclerFastScroller;
import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** Gives the fast scroller's bubble the date of the item at the scrolled-to position. */
public final class BubbleCallback implements RecyclerFastScroller.BubbleTextProvider {
    private final MediaGalleryFragmentBase fragment;

    public BubbleCallback(MediaGalleryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence getBubbleText(int position) {
        MediaList list = fragment.getMediaCursor();
        // A list not yet loaded or an out-of-range position gives an empty bubble instead of an
        // exception.
        X.MediaItem item = list != null && position >= 0 && position < list.getCount() ? list.getItemAt(position) : null;
        if (item == null) {
            return "";
        }
        return ((java.text.Format) fragment.getDateFormatLazy().getValue()).format(new java.util.Date(item.timestamp()));
    }
}

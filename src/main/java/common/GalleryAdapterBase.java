/*
 * Serves a gallery grid from its fragment: the count comes from getMediaCount(), each cell is a
 * square ImageView sized by getThumbnailSize(), and binding reads the item from getMediaCursor().
 * A click hands the item to the fragment's onItemClick.
 */
package common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/** A gallery grid's adapter: one square thumbnail cell per item of the fragment's media list. */
public abstract class GalleryAdapterBase extends X.MediaAdapter<RecyclerView.ViewHolder> {
    public final MediaGalleryFragmentBase fragment;

    protected GalleryAdapterBase(MediaGalleryFragmentBase fragment) {
        super(X.MetaDataRetrieverFactory::new);
        this.fragment = fragment;
    }

    public void setStableIdsEnabled(boolean enabled) {
        setHasStableIds(enabled);
    }

    @Override
    public int getItemCount() {
        return fragment.getMediaCount();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same item gets a new id once rows shift.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        int size = fragment.getThumbnailSize();
        // A size of 0 or less falls back to full width and content height. For example, 120 gives
        // a 120 by 120 cell.
        cell.setLayoutParams(new ViewGroup.LayoutParams(size > 0 ? size : ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView cell = (ImageView) holder.itemView;
        // Reset first so a reused cell never shows its previous item's image.
        cell.setImageDrawable(fragment.getPlaceholderDrawable());
        MediaList list = fragment.getMediaCursor();
        // With a null list, or a position at or past the list's count, the item is null. The cell
        // then keeps the placeholder and gets no click listener.
        X.MediaItem item = list != null && position < list.getCount() ? list.getItemAt(position) : null;
        cell.setTag(item);
        cell.setOnClickListener(item == null ? null : v -> fragment.onItemClick(item, null));
    }
}

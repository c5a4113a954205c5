/*
 * Keeps its own list of MediaItems, replaced all at once by setItems, and binds each item to a
 * square ImageView 64 dp wide. Binding looks up the item's uri in the loader's thumbnails cache.
 * On Android Q and later, a thumbnail missing from the cache is loaded from the content resolver
 * and stored under the uri's string.
 */
package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The strip of selected media: one thumbnail per selected item, in selection order. */
public final class SelectedMediaStripAdapter extends MediaAdapter<SelectedMediaStripAdapter.ThumbHolder> {
    public final MediaLoader loader;
    public final List<MediaItem> items = new ArrayList<>();

    public SelectedMediaStripAdapter(MediaLoader loader) {
        super(MetaDataRetrieverFactory::new);
        this.loader = loader;
    }

    /** Shows the selected items (MediaItem values; others are skipped). */
    public void setItems(Collection<?> selected) {
        items.clear();
        for (Object item : selected) {
            if (item instanceof MediaItem) {
                items.add((MediaItem) item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Converts 64 dp to pixels: at density 2.0 this gives 128 px, used for the square's width
        // and height and for the thumbnail request.
        int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // CENTER_CROP fills the square even when the thumbnail's aspect ratio differs.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ThumbHolder(view, size);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        Uri uri = items.get(position).getUri();
        ImageView view = (ImageView) holder.itemView;
        // An item without a uri gets no description and no image, so a recycled view doesn't keep
        // the previous thumbnail.
        view.setContentDescription(uri == null ? null : uri.toString());
        view.setImageBitmap(uri == null ? null : thumbnail(view.getContext(), uri, holder.size));
    }

    /** The item's thumbnail from the loader's cache, else read from the content resolver; null when it has none. */
    private Bitmap thumbnail(Context context, Uri uri, int size) {
        String key = uri.toString();
        Bitmap bitmap = loader.thumbnails.get(key);
        // Below API level Q (29) loadThumbnail doesn't exist, so there a cache miss yields null.
        if (bitmap == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                bitmap = context.getContentResolver().loadThumbnail(uri, new Size(size, size), null);
                // Caches only after a successful load, so a uri whose load fails is tried again on
                // each bind.
                loader.thumbnails.put(key, bitmap);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return bitmap;
    }

    /** A row: the thumbnail's view and its size in pixels. */
    public static final class ThumbHolder extends RecyclerView.ViewHolder {
        /**
         * The pixel size computed in onCreateViewHolder, reused as the requested thumbnail size.
         */
        public final int size;

        public ThumbHolder(ImageView view, int size) {
            super(view);
            this.size = size;
        }
    }
}

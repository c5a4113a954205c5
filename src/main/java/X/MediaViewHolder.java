package X;

import androidx.recyclerview.widget.RecyclerView;

/** A gallery grid cell: its thumbnail view. */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaThumbnailView thumbView;

    /**
     * The thumbnail view is both the holder's item view and its thumbView field.
     */
    public MediaViewHolder(MediaThumbnailView thumbView) {
        super(thumbView);
        this.thumbView = thumbView;
    }
}

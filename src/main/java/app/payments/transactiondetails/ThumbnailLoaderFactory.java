package app.payments.transactiondetails;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

/** A thumbnail cell of the preview's strip: a square view of the given size. */
public class ThumbnailLoaderFactory extends ThumbnailView {
    public final PreviewThumbnailAdapter adapter;

    public ThumbnailLoaderFactory(PreviewThumbnailAdapter adapter, MediaPreviewActivity activity, int size) {
        super(activity);
        this.adapter = adapter;
        // RecyclerView params of size by size keep the cell square within the strip.
        setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(size, size));
    }
}

/*
 * Holds one thumbnail view for the preview strip adapter, and that view is also the holder's item
 * view.
 */
package app.payments.transactiondetails;

public class ThumbnailViewHolder extends ViewHolderBase {
    public final ThumbnailView thumbView;

    public ThumbnailViewHolder(PreviewThumbnailAdapter previewThumbnailAdapter, ThumbnailView thumbnailView) {
        super(thumbnailView);
        this.thumbView = thumbnailView;
    }
}

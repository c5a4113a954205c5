package app.payments.transactiondetails;

import android.widget.ImageView;

/** Holds the image view a thumbnail is loaded into. */
public class ThumbnailHolder {
    public final ImageView thumbnailView;

    /**
     * Keeps the view so a load knows where to put its bitmap.
     */
    public ThumbnailHolder(ImageView thumbnailView) {
        this.thumbnailView = thumbnailView;
    }
}

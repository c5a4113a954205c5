/*
 * Image load callback for a thumbnail holder: a loaded bitmap is shown in the thumbnail view, and
 * a failed load hides that view instead.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class PlaybackThumbnailLoader implements ImageLoadCallback {
    public final ThumbnailHolder holder;

    public PlaybackThumbnailLoader(ThumbnailHolder thumbnailHolder) {
        this.holder = thumbnailHolder;
    }

    @Override
    public void onLoadFailed() {
        this.holder.thumbnailView.setVisibility(View.GONE);
    }

    /**
     * The bitmap goes to the holder's thumbnail view, and the passed image view is not used.
     */
    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap) {
        this.holder.thumbnailView.setImageBitmap(bitmap);
    }
}

/*
 * Applies a finished thumbnail load to its view in the preview strip and counts loads for the
 * adapter. A result is drawn and cached only if the view's tag still points at this callback's
 * task. Every call, drawn or not, increments the adapter's loadedCount. Once that count reaches
 * the smaller of the item count and the column count, the activity's delayed transition is started
 * with zero delay.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.pelnerio.R;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.pelnerio.gallerypicker.MediaPreviewActivity;

public class ThumbnailBindCallback implements ThumbnailCallback {
    public final PreviewThumbnailAdapter adapter;
    public final ThumbnailSource task;
    public final ThumbnailView imageView;

    public ThumbnailBindCallback(PreviewThumbnailAdapter previewThumbnailAdapter,
                                 ThumbnailView thumbnailView,
                                 ThumbnailSource thumbnailSource) {
        this.adapter = previewThumbnailAdapter;
        this.imageView = thumbnailView;
        this.task = thumbnailSource;
    }

    @Override
    public void reset() {
        // Resetting shows the placeholder color with no image.
        this.imageView.setBackgroundColor(this.adapter.placeholderColor);
        this.imageView.setImageDrawable(null);
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final boolean ignoreAnimation) {
        // A result whose view has since been rebound to another task is not drawn or cached.
        if (this.imageView.getTag() == this.task) {
            // The missing bitmap is matched by identity and shown as a centered missing-thumbnail
            // icon on the placeholder color.
            if (bitmap == MediaGalleryFragmentBase.MISSING_BITMAP) {
                this.imageView.setScaleType(ImageView.ScaleType.CENTER);
                this.imageView.setBackgroundColor(this.adapter.placeholderColor);
                this.imageView.setImageResource(R.drawable.ic_missing_thumbnail_picture);
            } else {
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.imageView.setBackgroundResource(0);
                // Fresh loads cross-fade from the placeholder over 150 ms. Cache hits, which the
                // adapter passes with ignoreAnimation true, are set directly.
                if (!ignoreAnimation) {
                    TransitionDrawable transitionDrawable = new TransitionDrawable(
                            new Drawable[]{
                                    this.adapter.placeholder,
                                    new BitmapDrawable(
                                            this.adapter.activity.getResources(),
                                            bitmap
                                    )}
                    );
                    transitionDrawable.setCrossFadeEnabled(true);
                    transitionDrawable.startTransition(150);
                    this.imageView.setImageDrawable(transitionDrawable);
                } else {
                    this.imageView.setImageBitmap(bitmap);
                }
            }
            // The missing bitmap is cached under the key as well, so a later bind for that Uri
            // shows the icon without loading again.
            this.adapter.
                    activity.thumbnailCache.put(this.task.getKey(), bitmap);
        }
        this.adapter.loadedCount++;
        // With 4 items and 9 columns the transition starts when loadedCount reaches 4, and with 20
        // items it starts at 9. Each later load calls it again because the count keeps rising.
        if (Math.min(this.adapter.getItemCount(), this.adapter.columns) <=
                this.adapter.loadedCount) {
            MediaPreviewActivity.startTransitionDelayed(this.adapter.activity, 0L);
        }
    }
}

/*
 * Fills a gallery thumbnail once its bitmap load finishes. When no bitmap arrives, it falls back
 * to a placeholder chosen from the message's media type. The requested size is the configured size
 * times a scale setting. The gallery's animatedKeys set makes each message fade in only the first
 * time its thumbnail is shown. The cancel and loading callbacks do nothing.
 */
package app.payments.transactiondetails;

import X.AccessibilityUtils;
import X.DurationFormatter;
import com.pelnerio.MediaGallery;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pelnerio.R;

public class MediaThumbnailBinder implements ThumbnailLoadCallback {
    public final MediaGallery gallery;
    /**
     * This is the base thumbnail size before scaling.
     */
    public final int size;



    public MediaThumbnailBinder(MediaGallery gallery, int i) {
        this.gallery = gallery;
        this.size = i;
    }

    @Override
    public int getTargetSize() {
        // Size 100 with scale 1.5 gives 150. The cast truncates, so size 75 gives 112.5, which
        // becomes 112.
        return (int) (this.size * AccessibilityUtils.settings.scale);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onLoaded(View view, Bitmap bitmap, PaymentMessage message) {
        // The cast assumes the view passed in is a ThumbnailView.
        ThumbnailView thumbnailView = (ThumbnailView) view;
        if (bitmap == null) {
            thumbnailView.setTextBackgroundColor(0);
            // Without a bitmap, show a placeholder chosen by media type
            byte mediaType = message.mediaType;
            if (mediaType == 1) {
                thumbnailView.setImageResource(R.drawable.media_image);
            } else if (mediaType == 2) {
                // A solid colour fill sits under the audio icon, which is inset by the
                // thumbnail_padding dimension on every side.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new ColorDrawable(ResourceUtils.getColor(view.getContext(), R.color.music_scrubber)), new InsetDrawable(ResourceUtils.getDrawable(view.getContext(), R.drawable.gallery_audio_item), view.getResources().getDimensionPixelSize(R.dimen.thumbnail_padding))});
                thumbnailView.setImageDrawable(layerDrawable);
            } else if (mediaType == 3) {
                thumbnailView.setImageResource(R.drawable.media_video);
            } else if (mediaType == 9) {
                // Types 9 and 26 take their icon from the message itself, so the message must be a
                // DocumentMessage.
                thumbnailView.setImageDrawable(DurationFormatter.getDocumentIcon(view.getContext(), (DocumentMessage) message));
            } else if (mediaType == 13) {
                thumbnailView.setImageResource(R.drawable.media_video);
            } else if (mediaType == 23 || mediaType == 25) {
                thumbnailView.setImageResource(R.drawable.media_image);
            } else if (mediaType == 26) {
                thumbnailView.setImageDrawable(DurationFormatter.getDocumentIcon(view.getContext(), (DocumentMessage) message));
            } else if (mediaType == 28 || mediaType == 29) {
                thumbnailView.setImageResource(R.drawable.media_video);
            } else {
                // Any unlisted media type gets resource 0, which leaves the view without an image.
                thumbnailView.setImageResource(0);
            }
        } else {
            thumbnailView.setImageBitmap(bitmap);
        }
        // The key is added before the animation starts, so a later load of the same message shows
        // at once. The first load fades from transparent to opaque over 300 ms.
        if (!this.gallery.animatedKeys.contains(message.key)) {
            this.gallery.animatedKeys.add(message.key);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(300);
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public void onLoading(View view) {
    }
}

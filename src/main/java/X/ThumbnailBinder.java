package X;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/** Puts a gallery item's thumbnail bitmap into its view, or the placeholder when there is none. */
public final class ThumbnailBinder {
    private ThumbnailBinder() {
    }

    /**
     * Shows the bitmap (cropped to the cell), fading in from the placeholder colour when it was
     * not cached and fading is on; without a bitmap the view shows the placeholder colour.
     */
    public static void bindBitmap(Bitmap bitmap, int imageSize, MediaItem item, MediaThumbnailView view,
            int placeholderColor, boolean wasMissing, boolean fade, boolean playbackEnabled) {
        if (bitmap == null) {
            // CENTER keeps the empty cell from stretching anything; the background colour fills
            // it.
            view.setScaleType(ImageView.ScaleType.CENTER);
            view.setBackgroundColor(placeholderColor);
            // Clears a bitmap from an earlier bind, so only the placeholder shows.
            view.setImageDrawable(null);
            return;
        }
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Drops the placeholder colour so it does not show around a bitmap with transparency.
        view.setBackgroundResource(0);
        if (wasMissing && fade) {
            TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                new ColorDrawable(placeholderColor), new BitmapDrawable(view.getResources(), bitmap)});
            // Cross-fade hides the colour layer as the bitmap appears, over 150 ms.
            transition.setCrossFadeEnabled(true);
            transition.startTransition(150);
            view.setImageDrawable(transition);
        } else {
            view.setImageBitmap(bitmap);
        }
    }
}

/*
 * Draws a photo sticker: the constructor loads the bitmap once through the thumbnail provider,
 * capped by MAX_SIZE, and each draw scales that bitmap into the current bounds.
 */
package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

/** A photo put on the doodle as a sticker: the image, read once (at most 512 pixels a side) when the sticker is made. */
public class PhotoStickerShape extends Drawable {
    public static final int MAX_SIZE = 512;

    public final Uri uri;
    public final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PhotoStickerShape(Context context, Uri uri, AppConfig appConfig, AbConfig abConfig, ThumbnailProvider thumbnails,
            Object frame, Object cutout, boolean animated) throws IOException {
        this.uri = uri;
        // An IOException from the provider propagates, so no sticker exists without its bitmap.
        this.bitmap = thumbnails.load(uri, MAX_SIZE);
    }

    @Override
    public int getIntrinsicWidth() {
        // Layout sees the loaded bitmap's size, not the source image's.
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rect takes the whole bitmap, stretched to fill the bounds.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // setAlpha can make it partly transparent, so it always reports translucent.
        return PixelFormat.TRANSLUCENT;
    }
}

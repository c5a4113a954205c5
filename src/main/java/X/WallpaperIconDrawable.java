/*
 * Paints the preview in layers on each draw: a white rounded base when isDoodle, the wallpaper
 * bitmap clamped into the bounds, the two bubbles, and last the stroked border. The shared Paint
 * is reset first, so the stroke style and colour left by the previous draw don't carry over.
 */
package X;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A wallpaper preview: the wallpaper in a rounded square with a received and a sent bubble on it,
 * edged with the border colour. The doodle is an alpha mask, drawn in the received bubble's colour
 * over a light ground.
 */
public class WallpaperIconDrawable extends Drawable {
    public final Bitmap background;
    public final float cornerRadius;
    public final float sidePadding;
    public final float bubbleWidth;
    public final float bubbleHeight;
    public final int sentColor;
    public final int receivedColor;
    public final int borderColor;
    public final boolean isDoodle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WallpaperIconDrawable(Bitmap background, float cornerRadius, float sidePadding, float bubbleWidth,
            float bubbleHeight, int sentColor, int receivedColor, int borderColor, boolean isDoodle) {
        this.background = background;
        this.cornerRadius = cornerRadius;
        this.sidePadding = sidePadding;
        this.bubbleWidth = bubbleWidth;
        this.bubbleHeight = bubbleHeight;
        this.sentColor = sentColor;
        this.receivedColor = receivedColor;
        this.borderColor = borderColor;
        this.isDoodle = isDoodle;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        paint.reset();
        paint.setAntiAlias(true);
        if (isDoodle) {
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // With an alpha-only bitmap, the shader takes its colour from the paint, so this
            // colour tints the doodle mask. With other bitmaps it has no effect.
            paint.setColor(receivedColor);
        }
        paint.setShader(new BitmapShader(background, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setShader(null);
        // The bubbles: a received one on the left, a sent one on the right, a quarter of the height each.
        float width = Math.min(rect.width() - 2 * sidePadding, bubbleWidth) * 0.6f;
        // Example: 100x100 bounds, sidePadding 10, bubbleWidth 120, bubbleHeight 80 give width
        // min(80,120)*0.6=48 and height min(100,80)/4=20. The received bubble spans x 10 to 58 and
        // y 20 to 40, and the sent one x 42 to 90 and y 60 to 80, with corner radius about 6.7.
        float height = Math.min(rect.height(), bubbleHeight) / 4f;
        paint.setColor(receivedColor);
        canvas.drawRoundRect(new RectF(rect.left + sidePadding, rect.top + height, rect.left + sidePadding + width,
                rect.top + 2 * height), height / 3, height / 3, paint);
        paint.setColor(sentColor);
        canvas.drawRoundRect(new RectF(rect.right - sidePadding - width, rect.bottom - 2 * height,
                rect.right - sidePadding, rect.bottom - height), height / 3, height / 3, paint);
        paint.setColor(borderColor);
        // Switching to STROKE last turns the border into an outline over the layers already drawn.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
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
        // Reported as translucent because the rounded corners leave the bounds' corners unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a song sticker as a Drawable. A square whose side is the bounds' width holds the artwork
 * stretched to fill it, drawn as a circle in the vinyl style and as a rounded rectangle otherwise,
 * with the title and artist below. setStyle swaps in new params and redraws.
 */
package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The music composer's sticker for a song: the album artwork (round, as a record, in the vinyl
 * style; square on a card otherwise) with the title and artist beneath.
 */
public class MusicSticker extends Drawable {
    public MusicStickerParams params;
    public final Bitmap artwork;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicSticker(Context context, AppConfig appConfig, MusicStickerParams params, boolean animated) {
        this.params = params;
        this.artwork = params.artworkPath == null ? null : BitmapFactory.decodeFile(params.artworkPath);
        this.density = context.getResources().getDisplayMetrics().density;
        text.setColor(Color.WHITE);
        text.setTextSize(14 * density);
    }

    /** Shows the song in the style. */
    public void setStyle(MusicStyle style) {
        // The params are replaced, not changed, keeping everything but the style; invalidateSelf
        // asks the host to draw again.
        params = new MusicStickerParams(style, params.url, params.title, params.artist, params.artworkPath);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Sizes are in dp scaled by density; for example, density 2 gives 320 by 420 pixels.
        return Math.round(160 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(210 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float side = bounds.width();
        RectF art = new RectF(bounds.left, bounds.top, bounds.left + side, bounds.top + side);
        // Without artwork the shape is filled plain dark gray; with artwork the shader paints the
        // pixels instead.
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        if (artwork != null) {
            BitmapShader shader = new BitmapShader(artwork, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // FILL stretches the bitmap to the square without keeping its aspect ratio.
            matrix.setRectToRect(new RectF(0, 0, artwork.getWidth(), artwork.getHeight()), art, android.graphics.Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }
        if (params.style == MusicStyle.VINYL) {
            canvas.drawOval(art, paint);
        } else {
            canvas.drawRoundRect(art, 8 * density, 8 * density, paint);
        }
        // With density 2 the text size is 28 px, so the title baseline sits 39.2 px below the art
        // and the artist 36.4 px lower.
        float y = art.bottom + text.getTextSize() * 1.4f;
        if (params.title != null) {
            canvas.drawText(params.title, bounds.left, y, text);
        }
        if (params.artist != null) {
            canvas.drawText(params.artist, bounds.left, y + text.getTextSize() * 1.3f, text);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha reaches both paints, while the color filter below only affects the artwork paint,
        // not the text.
        paint.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

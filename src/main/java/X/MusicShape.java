package X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/** A music sticker on the doodle: the song's album art with its title and artist beneath. */
public class MusicShape extends ShapeResult {
    public final MusicShapeData shapeData;
    /** Whether the user may move, resize or remove the sticker. */
    public final boolean editable;
    private final Bitmap artwork;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicShape(Context context, AppConfig appConfig, MusicShapeData shapeData, boolean editable) {
        this.shapeData = shapeData;
        this.editable = editable;
        // A missing or undecodable file leaves artwork null; only the art is then skipped.
        this.artwork = shapeData.artworkPath != null ? BitmapFactory.decodeFile(shapeData.artworkPath) : null;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        // The art fills the upper part of the bounds; the lines of text share the rest.
        float textHeight = textPaint.getTextSize() * 1.3f;
        // Leaves two text lines under the art: at scaledDensity 2 the text is 28px and textHeight
        // 36.4, so the art ends 72.8px above bounds.bottom; max keeps it from inverting.
        RectF art = new RectF(bounds.left, bounds.top, bounds.right, Math.max(bounds.top, bounds.bottom - 2 * textHeight));
        if (artwork != null) {
            canvas.drawBitmap(artwork, null, art, null);
        }
        // The title's baseline is one text size under the art.
        float baseline = art.bottom + textPaint.getTextSize();
        if (shapeData.title != null) {
            canvas.drawText(shapeData.title, bounds.left, baseline, textPaint);
        }
        if (shapeData.artist != null) {
            canvas.drawText(shapeData.artist, bounds.left, baseline + textHeight, textPaint);
        }
    }
}

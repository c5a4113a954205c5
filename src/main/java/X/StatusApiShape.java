package X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.IOException;

/** The image an app shared to status, as a sticker on the doodle, with the app's caption beneath. */
public class StatusApiShape extends PhotoStickerShape {
    public final String caption;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StatusApiShape(Context context, Uri uri, AbConfig abConfig, ThumbnailProvider thumbnails, String caption) throws IOException {
        super(context, uri, null, abConfig, thumbnails, null, null, false);
        this.caption = caption;
        text.setColor(Color.WHITE);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getIntrinsicHeight() {
        return super.getIntrinsicHeight() + (caption == null ? 0 : Math.round(text.getTextSize() * 1.5f));
    }

    @Override
    public void draw(Canvas canvas) {
        if (caption == null) {
            super.draw(canvas);
            return;
        }
        android.graphics.Rect bounds = getBounds();
        int imageBottom = bounds.bottom - Math.round(text.getTextSize() * 1.5f);
        canvas.drawBitmap(bitmap, null, new android.graphics.Rect(bounds.left, bounds.top, bounds.right, imageBottom), null);
        canvas.drawText(caption, bounds.left, bounds.bottom - text.getTextSize() * 0.3f, text);
    }
}

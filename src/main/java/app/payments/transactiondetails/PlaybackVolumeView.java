/*
 * Draws a white bar from the left edge whose width tracks the stored volume, and repaints whenever
 * setVolume changes it.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The playback's volume overlay: a bar filled to the volume (0 to 1). */
public class PlaybackVolumeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float volume;

    public PlaybackVolumeView(Context context) {
        this(context, null);
    }

    public PlaybackVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Shows the volume, clamped to 0..1. */
    public void setVolume(float volume) {
        // Clamping keeps the bar inside the view: 1.3 becomes 1 and -0.2 becomes 0.
        this.volume = Math.max(0f, Math.min(1f, volume));
        // Schedules onDraw so the new width shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a view 200 pixels wide at volume 0.25, the rectangle spans x 0 to 50 over the full
        // height.
        canvas.drawRect(0, 0, getWidth() * volume, getHeight(), paint);
    }
}

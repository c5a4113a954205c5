package X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Locale;

/** A gallery item's thumbnail; a video's shows its length (m:ss) in its bottom corner. */
public class MediaThumbnailView extends AppCompatImageView {
    private final Paint durationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Long duration;

    public MediaThumbnailView(Context context) {
        this(context, null);
    }

    public MediaThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        durationPaint.setColor(Color.WHITE);
        durationPaint.setTextAlign(Paint.Align.RIGHT);
        durationPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        durationPaint.setShadowLayer(2, 0, 1, Color.BLACK);
    }

    /** Shows the length in milliseconds; null hides it. */
    public void setDuration(Long duration) {
        this.duration = duration;
        setContentDescription(duration == null ? null : getDurationText());
        invalidate();
    }

    public Long getDuration() {
        return duration;
    }

    /** The shown length as m:ss (h:mm:ss from an hour on), or null when none is shown. */
    public String getDurationText() {
        if (duration == null) {
            return null;
        }
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getDurationText();
        if (text != null) {
            float pad = durationPaint.getTextSize() / 2;
            canvas.drawText(text, getWidth() - pad, getHeight() - pad, durationPaint);
        }
    }
}

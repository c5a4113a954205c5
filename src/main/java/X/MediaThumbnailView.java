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
        // 12sp: scaledDensity follows the user's font size setting.
        durationPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        // The dark shadow keeps the white text readable on light thumbnails.
        durationPaint.setShadowLayer(2, 0, 1, Color.BLACK);
    }

    /** Shows the length in milliseconds; null hides it. */
    public void setDuration(Long duration) {
        this.duration = duration;
        // The spoken description matches the drawn text and is cleared with it.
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
        // Integer division drops partial seconds: 59999 ms shows 0:59.
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            // From an hour on, 3725000 ms is 3725 s, shown as 1:02:05.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        // Below an hour minutes are unpadded: 754000 ms shows 12:34; Locale.US keeps ASCII digits.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getDurationText();
        if (text != null) {
            // Inset by half the text size; with right alignment, x is the text's right end and y
            // its baseline.
            float pad = durationPaint.getTextSize() / 2;
            canvas.drawText(text, getWidth() - pad, getHeight() - pad, durationPaint);
        }
    }

    /** The Uri of the media shown, or null while none is bound. */
    public android.net.Uri mediaUri;
    /** The item shown, or null while none is bound. */
    public MediaItem mediaItem;
    /** The key the cell is selected by (its item's Uri). */
    public Object selectionKey;
    /** The overlay state from the gallery's data source (0 none). */
    public Integer overlayState;
    /** Whether the cell's item is selected. */
    public boolean isItemSelected;
    /** The badge icon drawn over the cell, or null for none. */
    public Integer overlayIcon;

    /** Binds the item: its Uri and selection key. */
    public void setMediaItem(MediaItem item) {
        mediaItem = item;
        mediaUri = item == null ? null : item.getUri();
        // The key is the Uri itself, so cells whose items have equal Uris share a selection.
        selectionKey = mediaUri;
    }

    /** Shows no badge. */
    public void showPlaceholder() {
        overlayIcon = null;
        // Clearing the foreground removes the badge drawable as well.
        setForeground(null);
    }

    /** Shows the badge icon over the cell. */
    public void setOverlayIcon(Integer icon) {
        overlayIcon = icon;
        setForeground(icon == null ? null : androidx.core.content.ContextCompat.getDrawable(getContext(), icon));
    }

    /** Marks the cell as the active item (dims it slightly). */
    public void setIsActiveForeground(boolean active) {
        // Alpha dims the whole view, badge and duration text included.
        setAlpha(active ? 0.6f : 1f);
    }
}

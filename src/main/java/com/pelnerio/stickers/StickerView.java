package com.pelnerio.stickers;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows a sticker; an animated sticker plays from its start when the view is refreshed. */
public class StickerView extends AppCompatImageView {
    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the sticker, restarting it when it is animated. */
    public void refresh() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            // Stopping first makes start play again from the first frame, so the refresh matches
            // the class's rule.
            animatable.stop();
            animatable.start();
        }
        // Also runs for still drawables, which are simply redrawn.
        invalidate();
    }
}

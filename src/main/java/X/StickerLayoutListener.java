/*
 * Defers adding a sticker to a DoodleView until a layout pass gives the view a nonzero size, then
 * adds it once at the given placement.
 */
package X;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lanvedor.mediacomposer.doodle.DoodleView;

/** Adds a sticker to the doodle view once the view has a size, then stops listening. */
public final class StickerLayoutListener implements View.OnLayoutChangeListener {
    public final Object fragment;
    public final StickerPlacement placement;
    public final Drawable sticker;

    public StickerLayoutListener(Object fragment, StickerPlacement placement, Drawable sticker) {
        this.fragment = fragment;
        this.placement = placement;
        this.sticker = sticker;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero width or height means the view has no size yet, so returning keeps the listener
        // for the next layout.
        if (right - left == 0 || bottom - top == 0) {
            return;
        }
        // Removing first keeps later layout changes from adding the sticker again; the view must
        // be a DoodleView or the cast throws.
        view.removeOnLayoutChangeListener(this);
        ((DoodleView) view).addSticker(placement, sticker);
    }
}

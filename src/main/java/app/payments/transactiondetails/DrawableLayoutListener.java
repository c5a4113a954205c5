/*
 * On the view's next global layout, removes itself so it fires only once, then resets the
 * drawable's offset to -1, which is ShiftedInsetDrawable's plain-bounds mode, and redraws it.
 */
package app.payments.transactiondetails;

import android.view.ViewTreeObserver;

public class DrawableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InsetDrawableHolder holder;

    public DrawableLayoutListener(InsetDrawableHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        holder.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        this.holder.shiftedDrawable.offset = -1;
        this.holder.shiftedDrawable.invalidateSelf();
    }
}

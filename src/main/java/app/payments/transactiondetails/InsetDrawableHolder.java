package app.payments.transactiondetails;

import android.view.View;

/**
 * Keeps a view and the ShiftedInsetDrawable drawn in it, so that the drawable's offset can be
 * reset once the view has been laid out (see DrawableLayoutListener).
 */
public class InsetDrawableHolder {
    public final View view;
    public final ShiftedInsetDrawable shiftedDrawable;

    public InsetDrawableHolder(View view, ShiftedInsetDrawable shiftedDrawable) {
        this.view = view;
        this.shiftedDrawable = shiftedDrawable;
        // The listener is added after both fields are set, so it never sees them unset.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawableLayoutListener(this));
    }
}

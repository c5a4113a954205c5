package app.payments.transactiondetails;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Hears a bottom sheet panel slide and change state. */
public abstract class PanelSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Empty defaults, since both callbacks are abstract in BottomSheetCallback. Subclasses
     * override only what they need.
     */
    @Override
    public void onSlide(View view, float offset) {
    }

    @Override
    public void onStateChanged(View view, int state) {
    }
}

package X;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** On showing a bottom sheet dialog, opens the sheet fully (variant 1), so a long list starts expanded. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public DialogShowListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            // design_bottom_sheet is the Material container the sheet's behaviour is attached to.
            View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // The lookup can come back null, so expanding is skipped rather than throwing.
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}

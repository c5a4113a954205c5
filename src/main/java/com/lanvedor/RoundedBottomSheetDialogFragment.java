package com.lanvedor;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import X.BottomSheetConfig;

/**
 * A bottom sheet with rounded top corners whose behavior subclasses set in
 * {@link #configureBottomSheet(BottomSheetConfig)}; it is applied each time the sheet starts.
 */
public class RoundedBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
    public RoundedBottomSheetDialogFragment() {
    }

    /** Sets the sheet's behavior (draggable, ...); the defaults are kept unless changed here. */
    public void configureBottomSheet(BottomSheetConfig config) {
    }

    /**
     * A fresh config is made on each start, so configureBottomSheet must set everything it wants
     * again every time.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Other dialog types, or a dialog without the sheet view, are left unconfigured.
        if (dialog instanceof BottomSheetDialog) {
            View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetConfig config = new BottomSheetConfig();
                configureBottomSheet(config);
                config.applyTo(BottomSheetBehavior.from(sheet));
            }
        }
    }
}

package com.lanvedor.instrumentation.product.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The instrumentation auth screen's sheet that asks to connect the calling app. */
public class ConnectBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Differs from DisclosureBottomSheet.TAG, so the two sheets' tags never collide.
     */
    public static final String TAG = "InstrumentationConnectBottomSheet";
}

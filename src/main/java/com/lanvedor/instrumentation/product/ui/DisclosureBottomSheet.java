package com.lanvedor.instrumentation.product.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The instrumentation auth screen's disclaimer sheet, shown before the connect step when asked for. */
public class DisclosureBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Must stay distinct from ConnectBottomSheet.TAG, since both sheets belong to the same screen.
     */
    public static final String TAG = "InstrumentationDisclosureBottomSheet";
}

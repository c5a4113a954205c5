/*
 * When the class loads, registers the share sheet's handler, keyed by its class name. Action 29
 * passes the value, cast unchecked to a list of targets, to the sheet's adapter; any other index
 * throws.
 */
package com.lanvedor.shareselection;

import X.OwnerActions;
import X.ShareTarget;
import java.util.List;

/** The share sheet's actions for index-dispatched callbacks: 29 shows the view model's targets. */
final class ShareBottomSheetActions {
    static {
        OwnerActions.register(ShareBottomSheet.class.getName(), (owner, index, value) -> {
            if (index != 29) {
                throw new IllegalStateException("no action " + index + " for the share sheet");
            }
            ShareBottomSheet sheet = (ShareBottomSheet) owner;
            // If the adapter does not exist yet, the targets are dropped, not kept.
            if (sheet.adapter != null) {
                sheet.adapter.setTargets((List<ShareTarget>) value);
            }
        });
    }

    private ShareBottomSheetActions() {
    }
}

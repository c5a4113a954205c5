package com.lanvedor.events;

import X.EventInfoState;
import X.OwnerActions;

import com.lanvedor.WaTextView;
import com.pelnerio.R;

/**
 * The actions of the event info sheet that its collectors and dialog buttons run: 16, the discard
 * dialog's confirm, closes the sheet; 46, a new state, shows the page's title.
 */
public final class EventInfoBottomSheetActions {
    static {
        OwnerActions.register(EventInfoBottomSheet.class.getName(), (owner, index, value) -> {
            EventInfoBottomSheet sheet = (EventInfoBottomSheet) owner;
            // 16 comes from the discard dialog's confirm and closes the sheet.
            if (index == 16) {
                sheet.A26();
            } else if (index == 46 && value instanceof EventInfoState) {
                WaTextView title = sheet.titleView;
                // Before the title view exists, a new state changes no title.
                if (title != null) {
                    // The EDIT step gets one title and every other step the other.
                    boolean editing = ((EventInfoState) value).step == X.EventInfoStep.EDIT;
                    title.setText(editing ? R.string.APKTOOL_DUMMYVAL_0x7f120f56 : R.string.APKTOOL_DUMMYVAL_0x7f120f54);
                }
            }
        });
    }

    private EventInfoBottomSheetActions() {
    }
}

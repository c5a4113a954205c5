package app.payments.transactiondetails;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The state of a page's bottom sheet, as its callbacks last reported it. */
public class SheetState {
    /**
     * The state starts collapsed until a sheet callback reports otherwise.
     */
    public int state = BottomSheetBehavior.STATE_COLLAPSED;
}

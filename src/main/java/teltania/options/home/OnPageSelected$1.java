package teltania.options.home;

import android.view.View;

/**
 * Holds the outer instance and the view, so both stay reachable until this Runnable has run or is
 * dropped.
 */
class OnPageSelected$1 implements Runnable {
    OnPageSelected this$0;
    View val$aa;

    OnPageSelected$1(OnPageSelected outer, View view) {
        this.this$0 = outer;
        this.val$aa = view;
    }

    /** Shows the view again if the chats tab is still the one shown. */
    @Override
    public void run() {
        val$aa.setVisibility(OnPageSelected.MBIndex == 0 ? View.VISIBLE : View.GONE);
    }
}

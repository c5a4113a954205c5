package teltania.options.home.firstinstall;

import android.view.View;

/**
 * Holds the owning activity, separate from the other click listeners.
 */
class MBTipActivity$4 implements View.OnClickListener {
    MBTipActivity$4(MBTipActivity mbTipActivity) {
        this.this$0 = mbTipActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Later / Done: closes the tips as Back does.
        this$0.onBackPressed();
    }

    MBTipActivity this$0;
}

package teltania.options.home.firstinstall;

import android.view.View;

/**
 * Holds the owning activity so the click can act on it.
 */
class MBTipActivity$1 implements View.OnClickListener {
    MBTipActivity$1(MBTipActivity mbTipActivity) {
        this.this$0 = mbTipActivity;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);

    MBTipActivity this$0;
}

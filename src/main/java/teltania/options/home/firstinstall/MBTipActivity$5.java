package teltania.options.home.firstinstall;

import android.widget.CompoundButton;

import teltania.views.texts.titleMain;

/**
 * Holds both the activity and the titleMain view, so a checked change can act on either of them.
 */
class MBTipActivity$5 implements CompoundButton.OnCheckedChangeListener {
    MBTipActivity$5(MBTipActivity mbTipActivity, titleMain closeDialog) {
        this.this$0 = mbTipActivity;
        this.val$closeDialog = closeDialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    titleMain val$closeDialog;
    MBTipActivity this$0;
}

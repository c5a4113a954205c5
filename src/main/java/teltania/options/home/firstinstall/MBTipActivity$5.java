package teltania.options.home.firstinstall;

import android.preference.PreferenceManager;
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // "Don't show again" is saved at once, and the close text says whether the tips come back.
        PreferenceManager.getDefaultSharedPreferences(this$0).edit().putBoolean("mb_tips_never", isChecked).apply();
        val$closeDialog.setText(isChecked ? com.pelnerio.R.string.mb_tip_done : com.pelnerio.R.string.mb_tip_later);
    }

    titleMain val$closeDialog;
    MBTipActivity this$0;
}

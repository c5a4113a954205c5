package teltania.options.home.firstinstall;

import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Holds the owning activity, separate from the other click listeners.
 */
class MBTipActivity$2 implements View.OnClickListener {
    MBTipActivity$2(MBTipActivity mbTipActivity) {
        this.this$0 = mbTipActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The previous tip: the index is saved, and the screen shows it when the setting changes.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this$0);
        int count = this$0.getResources().getStringArray(com.pelnerio.R.array.mb_tips).length;
        int index = Math.max(0, Math.min(count - 1, prefs.getInt("mb_tip_index", 0) - 1));
        prefs.edit().putInt("mb_tip_index", index).commit();
    }

    MBTipActivity this$0;
}

/*
 * Click listener for the tips screen's settings button. It starts MBPreferencesActivity from the
 * tips activity it holds, and the tips stay open underneath.
 */
package teltania.options.home.firstinstall;

import teltania.options.settings.MBPreferencesActivity;
import android.content.Intent;
import android.view.View;

class MBTipActivity$3 implements View.OnClickListener {
    MBTipActivity$3(MBTipActivity mbTipActivity) {
        this.this$0 = mbTipActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The mod's settings, from the tips.
        this$0.startActivity(new Intent(this$0, MBPreferencesActivity.class));
    }

    MBTipActivity this$0;
}

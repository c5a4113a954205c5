/*
 * Long-click listener that starts the settings activity named by its class string from the home
 * activity it was built with, and returns true so the long click counts as handled.
 */
package teltania.options.home;

import android.content.Intent;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

class HomeViewStyle$1 implements View.OnLongClickListener {
    HomeViewStyle$1(HomeActivity activity) {
        this.val$homeActivity = activity;
    }

    /** A long click on the title opens the mod's settings. */
    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        val$homeActivity.startActivity(new Intent().setClassName(val$homeActivity, "teltania.options.settings.MBPreferencesActivity"));
        return true;
    }

    HomeActivity val$homeActivity;
}

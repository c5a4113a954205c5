package teltania.options.home;

import android.content.Intent;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

/**
 * Holds its own activity reference, separate from the one in HomeViewStyle$1.
 */
class HomeViewStyle$3 implements View.OnLongClickListener {
    HomeViewStyle$3(HomeActivity activity) {
        this.val$homeActivity = activity;
    }

    /** A long click on the title's icon opens the mod's info screen. */
    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        val$homeActivity.startActivity(new Intent().setClassName(val$homeActivity, "teltania.options.settings.MBInfo"));
        return true;
    }

    HomeActivity val$homeActivity;
}

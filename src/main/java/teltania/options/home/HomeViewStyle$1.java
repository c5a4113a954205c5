package teltania.options.home;

import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

/**
 * Holds the activity passed at construction, for use when a long click arrives.
 */
class HomeViewStyle$1 implements View.OnLongClickListener {
    HomeViewStyle$1(HomeActivity activity) {
        this.val$homeActivity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public native boolean onLongClick(View v);

    HomeActivity val$homeActivity;
}

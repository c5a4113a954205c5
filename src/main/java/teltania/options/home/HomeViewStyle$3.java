package teltania.options.home;

import android.view.View;

import com.lanvedor.home.ui.HomeActivity;

/**
 * Holds its own activity reference, separate from the one in HomeViewStyle$1.
 */
class HomeViewStyle$3 implements View.OnLongClickListener {
    HomeViewStyle$3(HomeActivity activity) {
        this.val$homeActivity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public native boolean onLongClick(View v);

    HomeActivity val$homeActivity;
}

package teltania.options.home;

import android.app.Activity;
import android.view.View;

/**
 * Has no captured state, so one instance can serve any number of views.
 */
class HomeViewStyle$2 implements View.OnClickListener {
    HomeViewStyle$2() {}

    /** A click on the search bar starts the search of the activity that shows it. */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ((Activity) v.getContext()).onSearchRequested();
    }
}

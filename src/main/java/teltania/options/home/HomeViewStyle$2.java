package teltania.options.home;

import android.view.View;

/**
 * Has no captured state, so one instance can serve any number of views.
 */
class HomeViewStyle$2 implements View.OnClickListener {
    HomeViewStyle$2() {}

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);
}

package X;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** A screen's action bar, for turning its home (up) button on or off. */
public final class ActionBarHome {
    public final AppCompatActivity activity;

    public ActionBarHome(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Shows the home button as an up arrow (or hides it); no-op without an action bar. */
    public void setHomeEnabled(boolean enabled) {
        // Looked up on each call, because getSupportActionBar() is null when the theme gives no
        // action bar.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
            // Enabling the button makes it clickable, not just drawn as an arrow.
            actionBar.setHomeButtonEnabled(enabled);
        }
    }
}

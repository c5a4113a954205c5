package X;

import androidx.appcompat.app.ActionBar;

/** An activity's support action bar as the program's screens set it up. */
public class ActionBarCompat {
    public final ActionBar actionBar;

    /**
     * The bar must be non-null: neither setter checks it.
     */
    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }
}

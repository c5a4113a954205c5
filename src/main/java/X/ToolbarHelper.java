package X;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Sets a screen's toolbar up as its action bar. */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    /** Makes the toolbar the activity's action bar, with the title. */
    public static void setup(Activity activity, Toolbar toolbar, AppConfig appConfig, String title) {
        toolbar.setTitle(title);
        // Only an AppCompat activity takes the toolbar as its action bar; any other activity just
        // gets the title.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
        activity.setTitle(title);
    }
}

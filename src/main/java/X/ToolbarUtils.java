package X;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Sets up a screen's toolbar as its action bar. */
public final class ToolbarUtils {
    private ToolbarUtils() {
    }

    /**
     * Makes the toolbar toolbarId under root the activity's action bar, with or without the title
     * and the logo; with showBack its navigation button goes back. Returns the toolbar, or null
     * when root holds none.
     */
    public static Toolbar setupToolbar(View root, Activity activity, int toolbarId, boolean showTitle, boolean showLogo, boolean showBack) {
        // A null root counts as holding no toolbar.
        Toolbar toolbar = root == null ? null : root.findViewById(toolbarId);
        if (toolbar == null) {
            return null;
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity compat = (AppCompatActivity) activity;
            // Must come before getSupportActionBar, or the flags below would go to the previous
            // action bar.
            compat.setSupportActionBar(toolbar);
            ActionBar bar = compat.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(showTitle);
                bar.setDisplayUseLogoEnabled(showLogo);
                bar.setDisplayHomeAsUpEnabled(showBack);
            }
        }
        // Set after setSupportActionBar, which puts its own navigation listener on the toolbar;
        // this one replaces it.
        if (showBack) {
            // Goes through onBackPressed, the same path as the system back key.
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
        return toolbar;
    }

    /** The request context of the email code screen. */
    public static RequestContext getRequestContext(EmailOtpScreen screen) {
        return screen.requestContext;
    }
}

package X;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.pelnerio.R;

/** Finds the screens' toolbar. */
public final class ToolbarHelpers {
    private ToolbarHelpers() {
    }

    /** The activity's toolbar (the view with id toolbar); fails when there is none. */
    public static Toolbar findToolbar(Activity activity) {
        // Throws IllegalArgumentException when there is no toolbar view; call after
        // setContentView.
        return androidx.core.app.ActivityCompat.requireViewById(activity, R.id.toolbar);
    }
}

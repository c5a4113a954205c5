package X;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Finds the action bar a fragment's screen shows. */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /** The host activity's action bar, or null when the host has none. */
    public static ActionBar findActionBar(Fragment fragment, View view) {
        // getActivity() is null while the fragment is detached. instanceof is false for null, so
        // that case also returns null.
        return fragment.getActivity() instanceof AppCompatActivity
                ? ((AppCompatActivity) fragment.getActivity()).getSupportActionBar()
                : null;
    }
}

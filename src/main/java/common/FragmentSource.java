package common;

import androidx.fragment.app.FragmentActivity;

/** The screen that hosts a fragment: the activity it is attached to. */
public final class FragmentSource {
    public final FragmentActivity activity;

    /**
     * Keeps a strong reference to the activity for this object's lifetime.
     */
    public FragmentSource(FragmentActivity activity) {
        this.activity = activity;
    }
}

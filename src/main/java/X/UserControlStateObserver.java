package X;

import android.view.View;

import com.pelnerio.R;

/** Shows a user-control sheet's content (and hides its progress) once its view model reports. */
public final class UserControlStateObserver implements StateObserver {
    public final View root;
    public final Object screen;

    public UserControlStateObserver(View root, Object screen) {
        this.root = root;
        this.screen = screen;
    }

    @Override
    public void onChanged(Object event) {
        // Looked up on each change rather than kept; a layout without this view leaves nothing to
        // hide, hence the null check.
        View progress = root.findViewById(R.id.user_control_progress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}

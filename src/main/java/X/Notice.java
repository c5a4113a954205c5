package X;

import android.content.Context;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/** A snackbar notice shown over the music editor; it is shown while collapsed to its bar and state 3 dismisses it. */
public class Notice implements MusicSheet {
    public final Snackbar snackbar;
    public final View view;

    public Notice(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
    }

    /** A notice with text under view's window; duration is a Snackbar LENGTH_ value (-2 stays until acted on). */
    public static Notice make(Context context, View view, CharSequence text, int duration) {
        // Without a context, Snackbar.make(view, ...) finds a suitable parent by walking up from
        // view.
        return new Notice(context != null
                ? Snackbar.make(context, view, text, duration)
                : Snackbar.make(view, text, duration));
    }

    public void setAction(View.OnClickListener listener, int textRes) {
        snackbar.setAction(textRes, listener);
    }

    public void setBackgroundTint(int color) {
        snackbar.setBackgroundTint(color);
    }

    public void show() {
        snackbar.show();
    }

    @Override
    public boolean isCollapsed() {
        // Being collapsed here means only that the snackbar is currently shown.
        return snackbar.isShown();
    }

    @Override
    public void setState(int state) {
        // Every state other than 3 is ignored and leaves the notice as it is.
        if (state == 3) {
            snackbar.dismiss();
        }
    }
}

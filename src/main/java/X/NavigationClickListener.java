package X;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A toolbar's navigation (close) button: dismisses the owning sheet or dialog, or finishes the owning activity (n names the call site). */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object owner;
    public final int n;

    public NavigationClickListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof DialogFragment) {
            ((DialogFragment) owner).dismiss();
        } else if (owner instanceof Activity) {
            ((Activity) owner).finish();
        } else {
            // Any other owner fails on its first click, not at construction; n appears only in
            // this message.
            throw new IllegalStateException("No navigation action " + n + " for " + owner);
        }
    }
}

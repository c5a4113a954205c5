package common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for one view; release hides it and forgets the view. */
public final class KeyboardController {
    private View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public void release() {
        View current = view;
        if (current != null) {
            InputMethodManager manager = (InputMethodManager) current.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(current.getWindowToken(), 0);
            }
        }
        // Cleared even when no manager was found, so a second release does nothing and the view is
        // no longer held.
        view = null;
    }
}

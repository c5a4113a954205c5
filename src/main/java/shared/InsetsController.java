package shared;

import android.view.View;
import android.view.Window;

/** The system-bar controller of one window; impl does the work. */
public class InsetsController {
    public final InsetsControllerImpl impl;

    public InsetsController(View decorView, Window window) {
        // Each controller makes its own implementation for the window.
        this.impl = new InsetsControllerImpl(decorView, window);
    }
}

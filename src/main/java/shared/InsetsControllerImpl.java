package shared;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Sets how a window's system bars are drawn (light or dark icons). */
public class InsetsControllerImpl {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerImpl(View decorView, Window window) {
        // The compat controller applies the appearance in the way each API level supports.
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    /** Dark status-bar icons (for light content beneath) when true. */
    public void setLightStatusBars(boolean light) {
        // True gives dark icons, for light content behind the bar. False gives light icons.
        controller.setAppearanceLightStatusBars(light);
    }

    /** Dark navigation-bar icons (for light content beneath) when true. */
    public void setLightNavigationBars(boolean light) {
        // True gives dark icons, for light content behind the bar. False gives light icons.
        controller.setAppearanceLightNavigationBars(light);
    }
}

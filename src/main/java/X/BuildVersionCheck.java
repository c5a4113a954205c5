package X;

import android.os.Build;

/** Checks of the running Android version. */
public class BuildVersionCheck {
    /**
     * Whether the platform is Android 6 (API 23) or later, where a list hands its rows its own
     * height in their measure spec.
     */
    public static boolean isSupported() {
        // Any release from API 23 on, including later ones, answers true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}

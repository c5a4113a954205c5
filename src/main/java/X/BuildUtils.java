package X;

import android.os.Build;

/** Checks of the platform version the app runs on. */
public final class BuildUtils {
    private BuildUtils() {}

    /** Whether Intent.getParcelableExtra(String, Class) exists (API 33). */
    public static boolean supportsTypedExtras() {
        // Below API 33, callers must use the untyped getParcelableExtra overload instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

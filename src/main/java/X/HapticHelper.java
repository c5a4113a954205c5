package X;

import android.os.Build;

/** Which haptic feedback constants the device knows. */
public final class HapticHelper {
    private HapticHelper() {
    }

    /** HapticFeedbackConstants.CONFIRM (16) came with Android 11. */
    public static boolean supportsConfirmHaptic() {
        // VERSION_CODES.R is API level 30, Android 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}

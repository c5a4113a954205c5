package X;

import android.os.Build;

/** Which avatar features this device offers. */
public class AvatarFeatures {
    /** Animated avatars are decoded as animated WebP, which the platform decodes from Android 9 (API 28). */
    public boolean isAnimatedAvatarsEnabled() {
        // SDK_INT is fixed for the device, so the answer never changes while the app runs.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}

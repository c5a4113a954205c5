package X;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;

/** Android system services by class. */
public class ServiceUtils {
    /**
     * The system service of {@code type} in {@code context}, or null when the device has none (an
     * SMS manager only on devices that can send SMS).
     */
    public static <T> T getSystemService(Context context, Class<T> type) {
        // Checked before asking for the service: without the telephony messaging feature, callers
        // get null rather than an SMS manager.
        if (type == SmsManager.class && !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING)) {
            return null;
        }
        // ContextCompat also returns null when type is not a known system service class.
        return androidx.core.content.ContextCompat.getSystemService(context, type);
    }
}

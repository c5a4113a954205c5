package X;

import android.content.Context;

/** Android system services by class. */
public class ServiceUtils {
    /** The system service of {@code type} in {@code context}, or null when the device has none. */
    public static <T> T getSystemService(Context context, Class<T> type) {
        return androidx.core.content.ContextCompat.getSystemService(context, type);
    }
}

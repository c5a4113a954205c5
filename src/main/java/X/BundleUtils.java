package X;

import android.os.Bundle;

/** Typed reads of fragment arguments. */
public final class BundleUtils {
    private BundleUtils() {}

    /** The argument under the key if it is of the class, else null. */
    public static <T> T get(Bundle bundle, Class<T> type, String key) {
        Object value = bundle.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static <T> T getParcelable(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T getSerializable(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T getTyped(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
    public static <T> T A00(Bundle bundle, Class<T> type, String key) { return get(bundle, type, key); }
}

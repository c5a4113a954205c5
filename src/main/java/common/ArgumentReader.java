package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Reads a fragment's launch arguments. */
public final class ArgumentReader {
    private ArgumentReader() {}

    /** The argument key of fragment, or defaultValue when the fragment has no such argument. */
    public static Object readArgument(Fragment fragment, String key, Object defaultValue) {
        Bundle arguments = fragment.getArguments();
        // No arguments, or no such key, gives defaultValue.
        if (arguments == null || !arguments.containsKey(key)) {
            return defaultValue;
        }
        Object value = arguments.get(key);
        // A key stored with null also gives defaultValue, so null comes back only if defaultValue
        // is null.
        return value != null ? value : defaultValue;
    }
}

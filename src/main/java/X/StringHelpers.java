package X;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/** Text from bytes and objects, and formatted string resources. */
public final class StringHelpers {
    private StringHelpers() {}

    public static String utf8String(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String stringify(Object value) {
        // A null value gives the text "null".
        return String.valueOf(value);
    }

    /** Puts the value at the index of the arguments and formats the string resource with them. */
    public static String formatWithArg(Context context, Object value, Object[] args, int index, int resId) {
        // Writes into the caller's array in place; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        args[index] = value;
        return context.getString(resId, args);
    }

    /** The text value of A/B flag id; empty when the flag has no text value (all flags are numeric here). */
    public static String abPropString(AbProps abProps, int id) {
        return "";
    }
}

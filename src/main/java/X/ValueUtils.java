package X;

import android.content.ContentValues;

import com.lanvedor.util.Log;

/** Database row values, boxing and error lines. */
public final class ValueUtils {
    /** A section's rows as a read-only list. */
    public static <T> java.util.List<T> toSectionList(java.util.List<? extends T> rows) {
        // Copied first, so later changes to rows do not show through; the returned list throws on
        // any change.
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<T>(rows));
    }

    private ValueUtils() {}

    public static void putLong(ContentValues values, String key, long value) {
        values.put(key, Long.valueOf(value));
    }

    public static void putInt(ContentValues values, String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    /** Logs the text and the error, with the error's trace. */
    public static void logError(Throwable error, String text, StringBuilder builder) {
        // The builder is appended to, not cleared: pass an empty one, or its earlier text leads
        // the message.
        Log.e(builder.append(text).append(error).toString(), error);
    }
}

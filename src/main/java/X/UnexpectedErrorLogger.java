package X;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

/** Helpers for logging unexpected values and for building strings around them. */
public final class UnexpectedErrorLogger {
    private static final String TAG = "Unexpected";

    private UnexpectedErrorLogger() {
    }

    /** Logs the message, then the value. */
    public static void log(Object value, String message, StringBuilder builder) {
        // Appends to the caller's builder, so it grows with each call; this overload logs at info
        // level.
        Log.i(TAG, builder.append(message).append(value).toString());
    }

    /** Logs the builder's message followed by the unexpected value. */
    public static void log(Object value, StringBuilder message) {
        // Also appends to message; this overload logs at warning level.
        Log.w(TAG, message.append(value).toString());
    }

    /** The string resource formatted with the value put at the index of the arguments. */
    public static String getString(Context context, Object value, Object[] args, int index, int resId) {
        // Overwrites the caller's array at index; an index outside args throws
        // ArrayIndexOutOfBoundsException.
        args[index] = value;
        return context.getString(resId, args);
    }

    /** The iterator's next map entry. */
    public static Map.Entry nextEntry(Iterator iterator) {
        // Throws NoSuchElementException when the iterator is exhausted and ClassCastException when
        // the element is not an entry.
        return (Map.Entry) iterator.next();
    }
}

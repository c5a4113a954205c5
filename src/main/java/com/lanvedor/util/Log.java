/*
 * Sends every message to Android's log under one shared tag and adds nothing to the text, so
 * callers write their own prefix.
 */
package com.lanvedor.util;

/** The app's log: messages carry their own "Class/method" prefix and go to Android's log. */
public final class Log {
    private static final String TAG = "lanvedor";

    private Log() {}

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void w(String message, Throwable error) {
        android.util.Log.w(TAG, message, error);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }

    public static void e(Throwable error) {
        // getMessage() may be null, and String.valueOf turns that into the text "null".
        android.util.Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}

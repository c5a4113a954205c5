package app.payments.transactiondetails;

import android.os.Looper;

/** Checks of the program's invariants that fail fast with an IllegalStateException. */
public final class Assertions {
    private Assertions() {
    }

    /** Fails unless the caller runs on the main (UI) thread. */
    public static void checkMainThread() {
        // Compares loopers. A thread with no looper gives null and fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    /** Returns the value, failing when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("unexpected null");
        }
        return value;
    }

    /** Returns the value, failing with the message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }

    /** Fails with the message when the value is null. */
    /** Fails when value is null. */
    public static void assertNotNull(Object value) {
        // Fails the same way as checkNotNull, with the fixed message "value is null".
        assertNotNull(value, "value is null");
    }

    public static void assertNotNull(Object value, String message) {
        // The returned value is dropped; only the throw matters.
        checkNotNull(value, message);
    }

    /** Fails unless the condition holds. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("check failed");
        }
    }

    /** Fails with the message unless the condition holds. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

package X;

import android.content.Context;

/** Checks a linked-accounts setting: allowed, and not expired. */
public final class WfalConfigChecker {
    private WfalConfigChecker() {
    }

    public static boolean isAllowed(Context context, WfalConfigValue value, WfalConfigKey key) {
        // An expiresAtMs of 0 never lapses; any other value lapses at that wall-clock instant.
        return value.allowed && (value.expiresAtMs == 0 || System.currentTimeMillis() < value.expiresAtMs);
    }
}

package X;

import android.content.Context;

/** Whether a fragment's getContext() keeps wrapping a detached context (Hilt's context fix flag). */
public class ContextFixChecker {
    /** True when the host has turned the get-context fix off. */
    public static boolean isDisabled(Context context) {
        // This delegates unchanged. True means the fix is turned off.
        return ActivityContextChecker.isContextFixDisabled(context);
    }
}

/*
 * Answers, for a context, whether the application's node binds the disable key to Boolean true.
 * Every public method after isGetContextFixDisabled only delegates to it, so all of them give the
 * same answer for the same context.
 */
package X;

import android.content.Context;

/**
 * Reads whether the application turned off the fragment getContext() fix: with the fix on (the
 * default), a fragment's getContext() is null while it is detached.
 */
public class ActivityContextChecker {
    /** The application's binding of this key, a Boolean, turns the fix off. */
    public static final String DISABLE_GET_CONTEXT_FIX = "disableFragmentGetContextFix";

    public static boolean isGetContextFixDisabled(Context context) {
        // A null context has no application node to ask, so it reads as the fix being on (false).
        if (context == null) {
            return false;
        }
        ParentComponent app = ApplicationComponent.of(context);
        // has is checked first, so resolve runs only on a bound key. Boolean.TRUE.equals means a
        // bound false, a null or a non-Boolean value all read as not disabled; only Boolean true
        // turns the fix off.
        return app.has(DISABLE_GET_CONTEXT_FIX) && Boolean.TRUE.equals(app.resolve(DISABLE_GET_CONTEXT_FIX));
    }

    public static boolean check(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isActivityContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean checkContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isValidContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isWrapperNeeded(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean hasParentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isReady(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isValid(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean A00(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isBaseContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }
}

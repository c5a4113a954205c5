package X;

import android.content.Context;

/** Checks on the context a fragment is attached with (see {@link ActivityContextChecker}). */
public final class FragmentContextCheck {
    private FragmentContextCheck() {
    }

    public static boolean isActivityContext(Context context) {
        // Delegates unchanged, so the two checks always agree.
        return ActivityContextChecker.isActivityContext(context);
    }
}

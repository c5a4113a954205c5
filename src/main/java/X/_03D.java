package X;

import android.content.Context;

/**
 * Whether a fragment keeps handing out its context after it is detached (Hilt's
 * FragmentGetContextFix): the application's graph decides through the binding
 * "disableFragmentGetContextFix"; without one the fix stays on.
 */
public final class _03D {
    private _03D() {
    }

    /** True when the application's graph disables the fix. */
    public static boolean A00(Context context) {
        ServiceLocator app = ApplicationComponent.of(context);
        // has() is checked first, so a graph without the binding keeps the fix on; only TRUE
        // disables it, and null or false keeps it.
        return app.has("disableFragmentGetContextFix") && Boolean.TRUE.equals(app.resolve("disableFragmentGetContextFix"));
    }
}

package X;

import android.app.Activity;
import android.content.Context;

/** The context beneath a screen's wrappers: its activity, or the context itself when there is none. */
public final class _12b {
    private _12b() {
    }

    public static Context A00(Context context) {
        Activity activity = ContextWrapperUnwrapper.unwrap(context);
        // Never null for a non-null context: it falls back to the context itself.
        return activity != null ? activity : context;
    }
}

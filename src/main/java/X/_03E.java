package X;

import android.app.Activity;
import android.content.Context;

/** Finds the activity a (possibly wrapped) context belongs to; see {@link ContextWrapperUnwrapper}. */
public final class _03E {
    private _03E() {
    }

    /** The activity under context's wrappers. */
    public static Activity A00(Context context) {
        // This can be null; _12b falls back to the context in that case.
        return ContextWrapperUnwrapper.unwrap(context);
    }
}

package X;

import android.app.Activity;

/** Lazy reads of the screen's intent extras. */
public final class ExtraDelegates {
    private ExtraDelegates() {}

    /** The boolean extra key (false when absent), read on first use. */
    public static LazyRef booleanExtra(Activity activity, String key) {
        // A screen with no intent yields false instead of throwing.
        return new LazyProvider(() -> activity.getIntent() != null && activity.getIntent().getBooleanExtra(key, false));
    }

    /** The int extra key (defaultValue when absent), read on first use. */
    public static LazyRef intExtra(Activity activity, String key, int defaultValue) {
        // With no intent the result is defaultValue, the same as when the extra is missing.
        return new LazyProvider(() -> activity.getIntent() != null ? activity.getIntent().getIntExtra(key, defaultValue) : defaultValue);
    }
}

package X;

import androidx.lifecycle.Lifecycle;

/** The lifecycle states under the program's name for them (AndroidX's Lifecycle.State). */
public final class _167 {
    private _167() {
    }

    /**
     * The same enum constant, so comparisons with Lifecycle.State hold.
     */
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;
}

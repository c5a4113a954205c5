package X;

import android.content.Context;

/** The chat lock's saved settings, kept in the preferences of {@code store} (e.g. "has_suppressed_banner"). */
public class LockPreferences {
    /**
     * The context whose preferences hold the lock's settings.
     */
    public final Context store;

    public LockPreferences(Context store) {
        this.store = store;
    }
}

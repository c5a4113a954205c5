package X;

import android.content.Context;

/** Gives the context whose shared preferences the AI creation screens write. */
public final class PreferencesHolder {
    public final Context context;

    /**
     * The context is kept as given, not its application context.
     */
    public PreferencesHolder(Context context) {
        this.context = context;
    }
}

package X;

import android.content.Context;

/** Holds the context the app's default preferences are read from. */
public class PreferenceHolder {
    public final Context context;

    /**
     * The context is kept as given, not its application context.
     */
    public PreferenceHolder(Context context) {
        this.context = context;
    }
}

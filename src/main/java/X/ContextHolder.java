package X;

import android.content.Context;

/** Holds the application's context for the classes that are given it through the graph. */
public class ContextHolder {
    public final Context context;

    /** The holder of no context of its own: a call given it keeps the caller's. */
    public static final ContextHolder DEFAULT = new ContextHolder(null);

    public ContextHolder(Context context) {
        this.context = context;
    }
}

package X;

import android.content.Context;

/** Holds the application's context for the classes that are given it through the graph. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

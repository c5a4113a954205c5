package X;

import android.content.Context;

/** Finds the context whose resources name the user's own contact ("You"). */
public final class SelfContactHolder {
    private SelfContactHolder() {}

    /** The resolver itself when it is a context, else the application. */
    public static Context resolve(Object resolver) {
        // A context is used as it is. Anything else, null included, falls back to the application.
        if (resolver instanceof Context) {
            return (Context) resolver;
        }
        return ((AppComponent) ApplicationComponent.current()).application;
    }
}

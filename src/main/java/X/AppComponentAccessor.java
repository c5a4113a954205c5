package X;

import android.content.Context;

/** Finds the application's component (the root of the dependency graph) from a context. */
public final class AppComponentAccessor {
    private AppComponentAccessor() {
    }

    public static ApplicationComponent getAppComponent(Context context) {
        return ApplicationComponent.of(context);
    }
}

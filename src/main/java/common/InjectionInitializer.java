package common;

/** Registers an activity's injection hook to run once its context is available (see X.ActivityInitializer). */
public final class InjectionInitializer {
    private InjectionInitializer() {
    }

    public static void register(android.app.Activity activity, int id) {
        // A plain pass-through; activity and id reach the initializer unchanged.
        X.ActivityInitializer.register(activity, id);
    }
}

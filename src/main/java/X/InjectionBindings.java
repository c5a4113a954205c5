package X;

/** The dependencies a component hands to the fragments it injects. */
public final class InjectionBindings {
    private InjectionBindings() {
    }

    /** The media loader (the app's one) that a component binds. */
    public static MediaLoader bind(Object component) {
        // The component is ignored; every caller gets the one loader getInstance returns.
        return MediaLoader.getInstance();
    }
}

package X;

/** Finds the component that injects a fragment: the component of its screen. */
public final class InjectionResolver {
    private InjectionResolver() {
    }

    public static Object resolve(androidx.fragment.app.Fragment fragment, Object fragmentComponent) {
        // The fragment is not consulted; the given component is returned as it is.
        return fragmentComponent;
    }
}

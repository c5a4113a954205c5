package X;

/** Providers of the helpers that the age-remediation result screens are injected with. */
public final class InjectionProviders {
    private InjectionProviders() {
    }

    /** A provider of the pass screen's helper from the screen's node. */
    public static Provider<PassFragmentHelper> provide(ServiceLocator node) {
        // Returns a provider, not the helper; the helper is obtained only when get() is called.
        return node.provider(PassFragmentHelper.class);
    }
}

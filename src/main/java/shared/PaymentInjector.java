package shared;

import X.ComponentUtils;

/** Fills the payments screens' injected fields from the dependency graph, in the callers' steps. */
public final class PaymentInjector {
    /**
     * Private so the class is only used through its static methods.
     */
    private PaymentInjector() {
    }

    /** Injects the screen's payment components from component. */
    public static void injectPaymentComponents(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** Injects the screen's payment dependencies from component (the provider is bound there too). */
    public static void injectPaymentDependencies(Object component, Object screen, Object provider) {
        // The provider comes last, after the screen, unlike the two-argument form.
        ComponentUtils.injectAll(component, screen, provider);
    }

    /** Injects the screen's payment listeners from the deeper of the two graph nodes. */
    public static void injectPaymentListeners(Object component, Object holder, Object screen) {
        // Here the holder sits between component and screen, so the screen is the last argument.
        ComponentUtils.injectAll(component, holder, screen);
    }
}

package shared;

import X.ComponentUtils;

/** Fills the payment settings screens' injected fields from the dependency graph. */
public final class PaymentSettingsInjector {
    private PaymentSettingsInjector() {
    }

    /** Injects screen from component (see {@link ComponentUtils#injectAll}). */
    public static void inject(Object component, Object screen) {
        // The same call as PaymentInjector.injectPaymentComponents, with the screen second.
        ComponentUtils.injectAll(component, screen);
    }
}

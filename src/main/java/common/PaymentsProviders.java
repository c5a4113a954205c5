package common;

import X.ServiceLocator;

/** Lookups of the payments dialogs' dependencies in the dependency graph. */
public final class PaymentsProviders {
    private PaymentsProviders() {
    }

    /** The object bound as "paymentEventLogger" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideEventLogger(ServiceLocator component) {
        // The cast is unchecked, so asking for the wrong T fails later, where the caller uses the
        // value, not here.
        return (T) component.resolve("paymentEventLogger");
    }

    /** The object bound as "paymentSettings" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T providePaymentSettings(ServiceLocator component) {
        // Each key must match its binding's name exactly; renaming a binding means renaming the
        // string here.
        return (T) component.resolve("paymentSettings");
    }

    /** The object bound as "paymentCountryConfig" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideCountryConfig(ServiceLocator component) {
        return (T) component.resolve("paymentCountryConfig");
    }

    /** The object bound as "paymentQrCodeParser" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideQrCodeParser(ServiceLocator component) {
        return (T) component.resolve("paymentQrCodeParser");
    }

    /** The object bound as "paymentAccountManager" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideAccountManager(ServiceLocator component) {
        return (T) component.resolve("paymentAccountManager");
    }
}

package shared;

import X.ServiceLocator;

/** Lookups of the payments screens' objects in the dependency graph: logger, session, repository, wallet store and settings listener. */
public final class PaymentFactory {
    private PaymentFactory() {
    }

    /** The object bound as "paymentLogger" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createLogger(ServiceLocator component) {
        // Every method here casts unchecked; the result type is inferred from the caller, so a
        // wrong binding fails at the caller's assignment.
        return (T) component.resolve("paymentLogger");
    }

    /** The object bound as "paymentSession" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createSession(ServiceLocator component) {
        // The session is resolved again on each call. Nothing is cached here.
        return (T) component.resolve("paymentSession");
    }

    /** The object bound as "paymentRepository" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createRepository(ServiceLocator component) {
        return (T) component.resolve("paymentRepository");
    }

    /** The object bound as "paymentWalletStore" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createWalletStore(ServiceLocator component) {
        // The binding name is "paymentWalletStore", and the lookup needs this exact name.
        return (T) component.resolve("paymentWalletStore");
    }

    /** The object bound as "paymentSettingsListener" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createSettingsListener(ServiceLocator component) {
        return (T) component.resolve("paymentSettingsListener");
    }
}

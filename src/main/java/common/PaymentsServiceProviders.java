package common;

import X.ServiceLocator;

/** Lookups of the payments services in the dependency graph. */
public final class PaymentsServiceProviders {
    private PaymentsServiceProviders() {
    }

    /** The object bound as "paymentService" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T providePaymentService(ServiceLocator component) {
        // The cast is unchecked, so a wrong T fails at the caller's use, and each key must match
        // its binding.
        return (T) component.resolve("paymentService");
    }

    /** The object bound as "paymentBankAccountRepository" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideBankAccountRepository(ServiceLocator component) {
        return (T) component.resolve("paymentBankAccountRepository");
    }
}

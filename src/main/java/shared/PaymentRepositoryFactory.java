package shared;

import X.ServiceLocator;

/** Lookup of the payments repository factory in the dependency graph. */
public final class PaymentRepositoryFactory {
    private PaymentRepositoryFactory() {
    }

    /** The object bound as "paymentRepositoryFactory" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createFactory(ServiceLocator component) {
        // Unchecked cast: a binding of another type fails at the caller's assignment, not here.
        return (T) component.resolve("paymentRepositoryFactory");
    }
}

package shared;

import X.ServiceLocator;

/** Lookups of the payments managers and helpers in the dependency graph. */
public final class PaymentManagerFactory {
    private PaymentManagerFactory() {
    }

    /** The object bound as "paymentRequestHelper" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createRequestHelper(ServiceLocator component) {
        // The cast to T is erased, so a wrongly typed binding fails only where the caller assigns
        // the result.
        return (T) component.resolve("paymentRequestHelper");
    }

    /** The object bound as "paymentCallbackHandler" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createCallbackHandler(ServiceLocator component) {
        // Same unchecked cast as above, under a different key.
        return (T) component.resolve("paymentCallbackHandler");
    }

    /** The object bound as "paymentManager" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createManager(ServiceLocator component) {
        // Same unchecked cast; the key must match the graph's binding exactly.
        return (T) component.resolve("paymentManager");
    }
}

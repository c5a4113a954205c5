package shared;

import X.ServiceLocator;

/** Lookups of the payments screens' handlers in the dependency graph. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** The object bound as "paymentReceiptHandler" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createReceiptHandler(ServiceLocator component) {
        // The cast is unchecked; the result type is inferred from the caller's assignment.
        return (T) component.resolve("paymentReceiptHandler");
    }

    /** The object bound as "contactPickerHandler" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T createHandler(ServiceLocator component) {
        // The lookup name differs from the method name: this resolves the contact picker's
        // handler.
        return (T) component.resolve("contactPickerHandler");
    }
}

package X;

/** Turns the error of a payments GraphQL answer into the PaymentError the screens handle. */
public final class ErrorMapper {
    private ErrorMapper() {}

    /**
     * The payment error for the server's error: its type, code and message as they came. The flag
     * store is the one the caller's manager reads; no flag changes this mapping.
     */
    public static PaymentError mapError(AbConfig abConfig, GraphqlError error) {
        // Type and code are copied unchanged, so screens see the server's own values.
        PaymentError mapped = new PaymentError(error.type, error.code);
        // Copied as it is, null included; no default text is filled in.
        mapped.message = error.message;
        return mapped;
    }
}

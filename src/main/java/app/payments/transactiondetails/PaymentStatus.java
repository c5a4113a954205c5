package app.payments.transactiondetails;

/** The states a payment transaction goes through. */
public enum PaymentStatus {
    /**
     * If ordinal() is ever stored or compared, new states must go at the end.
     */
    PENDING,
    COMPLETED,
    FAILED
}

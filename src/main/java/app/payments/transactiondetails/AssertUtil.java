package app.payments.transactiondetails;

/** Checks the program's assumptions (see Assertions). */
public final class AssertUtil {
    private AssertUtil() {
    }

    /** Fails when value is null. */
    public static void checkNotNull(Object value) {
        // Throws IllegalStateException with the message "value is null".
        Assertions.assertNotNull(value);
    }
}

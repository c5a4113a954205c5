package app.payments.transactiondetails;

/** Checks of values that must be there. */
public final class AssertUtils {
    private AssertUtils() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // This throws NullPointerException, whereas Assertions throws IllegalStateException.
            throw new NullPointerException("Required value was null");
        }
    }
}

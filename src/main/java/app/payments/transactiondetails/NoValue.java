/*
 * Shared wrapped marker returned by operations that yield no result.
 */
package app.payments.transactiondetails;

public class NoValue {
    public static final Value VALUE = new WrappedValue(new NoValue());
}

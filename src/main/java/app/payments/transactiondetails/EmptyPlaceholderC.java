/*
 * An empty class that declares no fields, constructors or methods.
 */
package app.payments.transactiondetails;

public class EmptyPlaceholderC {
}

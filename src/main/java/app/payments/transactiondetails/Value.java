package app.payments.transactiondetails;

/** The result of evaluating an expression; a value is also an expression that evaluates to itself. */
public interface Value extends Expression {
}

package app.payments.transactiondetails;

/** A node of an expression tree that ExpressionEvaluator walks: a call, an argument or a value. */
public interface Expression {
}

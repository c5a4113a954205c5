/*
 * Supplies results for calls that match no built-in function name.
 */
package app.payments.transactiondetails;

import java.util.ArrayList;

public interface FunctionResolver {
    Value resolveFunction(EvaluationScope scope, CallExpression call, ArrayList<Value> arguments);
}

package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A call of a named function (a built-in such as "bk.action.i32.Add", or a resolver's) on arguments. */
public final class CallExpression implements Expression {
    public final String functionName;
    public final List<Expression> arguments;

    public CallExpression(String functionName, List<Expression> arguments) {
        this.functionName = functionName;
        // The list is copied, so later changes to the caller's list do not change this call.
        this.arguments = new ArrayList<>(arguments);
    }

    public CallExpression(String functionName, Expression... arguments) {
        this(functionName, Arrays.asList(arguments));
    }

    @Override
    public String toString() {
        // Prints like "bk.action.i32.Add[a, b]", the list's own formatting.
        return functionName + arguments;
    }
}

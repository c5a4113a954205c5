/*
 * Evaluates a tree of expressions to a Value by recursive descent. evaluate wraps the caller's
 * argument values in a LambdaScope, counts the run on the optional counter, and hands the root to
 * evaluateNode. evaluateNode evaluates a call's arguments first, left to right, then runs a
 * built-in operation chosen by function name or asks the FunctionResolver. Argument references
 * read from the LambdaScope, and any other Value evaluates to itself. The array, map and string
 * operations read and change the objects that ValueConverter wraps, so their changes show through
 * every reference to the same wrapped collection.
 */
package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class ExpressionEvaluator {
    /**
     * Receives every call whose name matches no built-in case; it must return non-null or
     * evaluation fails.
     */
    public final FunctionResolver resolver;
    public final EvaluatorConfig context;
    /**
     * May be null, in which case evaluation is not counted.
     */
    public final EvaluationCounter counter;

    public ExpressionEvaluator(EvaluatorConfig config) {
        context = config;
        resolver = config.resolver;
        counter = config.counter;
    }

    /**
     * Each call counts once, however many nodes the tree holds, and is closed by
     * onEvaluationFinished.
     */
    public Value evaluate(Expression expression, ArgumentValues argumentValues) {
        LambdaScope lambdaContext = new LambdaScope(this, argumentValues);
        try {
            if (counter != null) {
                // A non-null counter must be a SimpleEvaluationCounter, or this cast throws.
                SimpleEvaluationCounter c = (SimpleEvaluationCounter) counter;
                c.counts[0] = c.counts[0] + 1;
            }
            return evaluateNode(expression, lambdaContext);
        } finally {
            // Sits in finally so the finish hook runs even when evaluation throws, keeping the
            // counter's start and finish calls paired.
            if (counter != null) {
                ((SimpleEvaluationCounter) counter).onEvaluationFinished();
            }
        }
    }

    /**
     * Evaluation is eager: all arguments of a call run before the call itself, so a built-in never
     * sees an unevaluated argument.
     */
    public final Value evaluateNode(Expression expr, EvaluationScope ctx) {
        if (expr instanceof CallExpression) {
            CallExpression opExpr = (CallExpression) expr;
            ArrayList<Value> arguments = new ArrayList(opExpr.arguments.size());
            for (int i = 0; i < opExpr.arguments.size(); i++) {
                arguments.add(evaluateNode(opExpr.arguments.get(i), ctx));
            }
            String str = opExpr.functionName;

            // Built-in functions; any other name is handed to the resolver.
            // Comparisons yield an int value of 1 (true) or 0 (false).
            switch (str) {
                case "bk.action.f32.Convert":
                    // Numeric cases cast each argument Value to Number, so a non-numeric argument
                    // throws ClassCastException.
                    return new FloatValue(((Number) arguments.get(0)).floatValue());
                case "bk.action.f32.Add":
                    return new FloatValue(((Number) arguments.get(0)).floatValue() + ((Number) arguments.get(1)).floatValue());
                case "bk.action.f32.Sub":
                    return new FloatValue(((Number) arguments.get(0)).floatValue() - ((Number) arguments.get(1)).floatValue());
                case "bk.action.f32.Mul":
                    return new FloatValue(((Number) arguments.get(0)).floatValue() * ((Number) arguments.get(1)).floatValue());
                case "bk.action.f32.Div":
                    // Float division by zero gives infinity or NaN instead of throwing.
                    return new FloatValue(((Number) arguments.get(0)).floatValue() / ((Number) arguments.get(1)).floatValue());
                case "bk.action.f32.Eq":
                    // Uses float equality, so NaN never equals anything, NaN itself included.
                    return new IntValue(((Number) arguments.get(0)).floatValue() == ((Number) arguments.get(1)).floatValue() ? 1 : 0);
                case "bk.action.i32.Convert":
                    return new IntValue(((Number) arguments.get(0)).intValue());
                case "bk.action.i32.Add":
                    // Int arithmetic wraps on overflow: 2147483647 + 1 gives -2147483648.
                    return new IntValue(((Number) arguments.get(0)).intValue() + ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Sub":
                    return new IntValue(((Number) arguments.get(0)).intValue() - ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Mul":
                    return new IntValue(((Number) arguments.get(0)).intValue() * ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Div":
                    // Truncates toward zero, so -7 / 2 gives -3; a zero divisor throws
                    // ArithmeticException.
                    return new IntValue(((Number) arguments.get(0)).intValue() / ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Mod":
                    // The result takes the sign of the dividend: -7 % 2 gives -1.
                    return new IntValue(((Number) arguments.get(0)).intValue() % ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Rand":
                    // Yields a value from min inclusive to max exclusive: min 3, max 7 gives
                    // nextInt(4) plus 3, so 3 to 6. When max is not above min, nextInt throws.
                    int min = ((Number) arguments.get(0)).intValue();
                    return new IntValue(new Random().nextInt(((Number) arguments.get(1)).intValue() - min) + min);
                case "bk.action.i32.Eq":
                    return new IntValue(((Number) arguments.get(0)).intValue() == ((Number) arguments.get(1)).intValue() ? 1 : 0);
                case "bk.action.i32.Lt":
                    return new IntValue(((Number) arguments.get(0)).intValue() < ((Number) arguments.get(1)).intValue() ? 1 : 0);
                case "bk.action.i32.Gt":
                    return new IntValue(((Number) arguments.get(0)).intValue() > ((Number) arguments.get(1)).intValue() ? 1 : 0);
                case "bk.action.i32.And":
                    // Bitwise, not logical: 1 & 2 gives 0, so only 0 and 1 inputs act as true and
                    // false.
                    return new IntValue(((Number) arguments.get(0)).intValue() & ((Number) arguments.get(1)).intValue());
                case "bk.action.i32.Or":
                    return new IntValue(((Number) arguments.get(0)).intValue() | ((Number) arguments.get(1)).intValue());
                case "bk.action.i64.Convert":
                    return new LongValue(((Number) arguments.get(0)).longValue());
                case "bk.action.i64.Add":
                    return new LongValue(((Number) arguments.get(0)).longValue() + ((Number) arguments.get(1)).longValue());
                case "bk.action.i64.Sub":
                    return new LongValue(((Number) arguments.get(0)).longValue() - ((Number) arguments.get(1)).longValue());
                case "bk.action.i64.Mul":
                    return new LongValue(((Number) arguments.get(0)).longValue() * ((Number) arguments.get(1)).longValue());
                case "bk.action.i64.Div":
                    return new LongValue(((Number) arguments.get(0)).longValue() / ((Number) arguments.get(1)).longValue());
                case "bk.action.i64.Lt":
                    return new IntValue(((Number) arguments.get(0)).longValue() < ((Number) arguments.get(1)).longValue() ? 1 : 0);
                case "bk.action.i64.Gt":
                    return new IntValue(((Number) arguments.get(0)).longValue() > ((Number) arguments.get(1)).longValue() ? 1 : 0);
                case "bk.action.i64.Eq":
                    return new IntValue(((Number) arguments.get(0)).longValue() == ((Number) arguments.get(1)).longValue() ? 1 : 0);
                case "bk.action.array.Make":
                    // Wraps the already evaluated argument list itself as the new array.
                    return ValueConverter.wrap(arguments);
                case "bk.action.array.Put":
                    // An index equal to the size appends: with size 3, index 3 adds a fourth
                    // element and index 1 replaces the second. Any larger index throws.
                    int index = ((Number) arguments.get(1)).intValue();
                    ArrayList<Value> arr = (ArrayList) ValueConverter.unwrap(arguments.get(0));
                    if (arr.size() == index) {
                        arr.add(arguments.get(2));
                    } else {
                        arr.set(index, arguments.get(2));
                    }
                    return NoValue.VALUE;
                case "bk.action.array.Remove":
                    ((ArrayList) ValueConverter.unwrap(arguments.get(0))).remove(((Number) arguments.get(1)).intValue());
                    return NoValue.VALUE;
                case "bk.action.array.Update":
                    ArrayList<Value> arr1 = (ArrayList) ValueConverter.unwrap(arguments.get(0));
                    ArrayList<Number> indices = (ArrayList) ValueConverter.unwrapList(arguments.get(1));
                    ArrayList<Value> values = (ArrayList) ValueConverter.unwrapList(arguments.get(2));
                    // Indices and values pair by position; the values list needs at least as many
                    // entries as the indices list.
                    for (int i2 = 0; i2 < indices.size(); i2++) {
                        arr1.set(indices.get(i2).intValue(), values.get(i2));
                    }
                    return NoValue.VALUE;
                case "bk.action.array.Get":
                    // Indexes the array without a bounds check of its own, so an index out of
                    // range throws.
                    return (Value) ((ArrayList) ValueConverter.unwrap(arguments.get(0))).get(((Number) arguments.get(1)).intValue());
                case "bk.action.map.Make":
                    ArrayList<Value> keys = (ArrayList) ValueConverter.unwrap(arguments.get(0));
                    ArrayList<Value> values1 = (ArrayList) ValueConverter.unwrap(arguments.get(1));
                    // Keys and values pair by position, so their sizes must match.
                    if (keys.size() != values1.size()) {
                        throw new IllegalStateException("keys and values must have the same size!");
                    }
                    Map<Value, Value> map = new HashMap();
                    for (int i3 = 0; i3 < keys.size(); i3++) {
                        // A repeated key keeps the value paired with its last occurrence.
                        map.put(keys.get(i3), values1.get(i3));
                    }
                    return ValueConverter.wrap(map);
                case "bk.action.map.Get":
                    // Lookup depends on the keys' equals and hashCode; a missing key gives
                    // NoValue.VALUE instead of null.
                    Value val = (Value) ((Map) ValueConverter.unwrap(arguments.get(0))).get(arguments.get(1));
                    if (val != null) {
                        return val;
                    }
                    return NoValue.VALUE;
                // Merges the second map into the first in place, with the second map's entries
                // replacing any shared keys.
                case "bk.action.map.Update":
                    ((Map) ValueConverter.unwrap(arguments.get(0))).putAll((Map) ValueConverter.unwrap(arguments.get(1)));
                    return NoValue.VALUE;
                case "bk.action.string.ValueOfNumber":
                    return ValueConverter.wrap(((Number) arguments.get(0)).toString());
                case "bk.action.string.Concat":
                    // Both arguments must wrap Strings, and the result is a new wrapped String.
                    return ValueConverter.wrap(((String) ValueConverter.unwrap(arguments.get(0))) + ((String) ValueConverter.unwrap(arguments.get(1))));
                case "bk.action.string.Length":
                    return new IntValue(((String) ValueConverter.unwrap(arguments.get(0))).length());
                // The cases list comes from Pattern calls and the third argument from a Default
                // call, all already evaluated here.
                case "bk.action.core.Match":
                    Value value = arguments.get(0);
                    ArrayList<MatchCase> cases = (ArrayList) ValueConverter.unwrapList(arguments.get(1));
                    MatchDefault default_ = (MatchDefault) arguments.get(2);
                    Iterator it = cases.iterator();
                    while (it.hasNext()) {
                        MatchCase case_ = (MatchCase) it.next();
                        // The first case whose pattern equals the value wins, so case order
                        // matters when patterns repeat.
                        if (value.equals(case_.pattern)) {
                            // The chosen body runs in the current scope, so argument references
                            // inside it read the enclosing argument values.
                            return evaluateNode(case_.body, ctx);
                        }
                    }
                    return evaluateNode(default_.body, ctx);
                case "bk.action.core.Pattern":
                    // Keeps the lambda's body unevaluated, so only a matching case's body ever
                    // runs.
                    return new MatchCase(arguments.get(0), ((LambdaValue) arguments.get(1)).body, null);
                case "bk.action.core.TakeLast":
                    // All arguments have already run in order, so this sequences their effects and
                    // keeps the last result; an empty argument list throws.
                    return arguments.get(arguments.size() - 1);
                case "bk.action.core.Default":
                    return new MatchDefault(((LambdaValue) arguments.get(0)).body, null);
                default:
                    // Receives the evaluated arguments, so the resolver never evaluates them
                    // again.
                    Value result = this.resolver.resolveFunction(ctx, opExpr, arguments);
                    if (result == null) {
                        throw new IllegalStateException(PaymentLogger.newStringBuilder("unresolved function ").append(opExpr.functionName).toString());
                    }
                    return result;
            }
        } else if (expr instanceof ArgumentReference) {
            // Only a LambdaScope carries argument values; any other scope makes this cast throw.
            return ((LambdaScope) ctx).argumentValues.values.get(((ArgumentReference) expr).index);
        } else {
            if (expr instanceof Value) {
                // Constant Value nodes evaluate to themselves.
                return (Value) expr;
            }
            throw new IllegalStateException("unknown expression: " + expr);
        }
    }
}

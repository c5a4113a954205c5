/*
 * Exercises ExpressionEvaluator on trees of CallExpression nodes, where ArgumentReference n reads
 * the n-th of the ArgumentValues given to evaluate. The bk.action names used here run as
 * built-ins, since the first config's resolver returns null for everything. Any other name goes to
 * the FunctionResolver in EvaluatorConfig, and a null answer makes evaluation fail with
 * IllegalStateException. The SimpleEvaluationCounter in the config is checked after one evaluate
 * call.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The expression evaluator: built-ins, arguments, Match, the resolver and its error path. */
public class ExpressionEvaluatorTest {

    /**
     * Builds a call node from a function name and its argument expressions.
     */
    private static CallExpression call(String name, Expression... args) {
        return new CallExpression(name, args);
    }

    @Test
    public void evaluatesBuiltInsWithArgumentsAndMatch() {
        SimpleEvaluationCounter counter = new SimpleEvaluationCounter();
        ExpressionEvaluator evaluator = new ExpressionEvaluator(new EvaluatorConfig((scope, c, a) -> null, counter));

        // (arg0 + 3) * arg1 with arguments 4 and 5
        Value product = evaluator.evaluate(
                call("bk.action.i32.Mul", call("bk.action.i32.Add", new ArgumentReference(0), new IntValue(3)), new ArgumentReference(1)),
                new ArgumentValues(new IntValue(4), new IntValue(5)));
        // With arguments 4 and 5, Add gives 4 + 3 = 7 and Mul gives 7 * 5 = 35.
        assertEquals(new IntValue(35), product);
        // One evaluate call is recorded in counts[0], and running() is back to 0 once it returns,
        // even though the call nested two built-ins.
        assertEquals(1, counter.counts[0]);
        assertEquals(0, counter.running());

        // Match(2, [Pattern(1, "one"), Pattern(2, "two")], Default("other"))
        Expression match = call("bk.action.core.Match", new IntValue(2),
                call("bk.action.array.Make",
                        call("bk.action.core.Pattern", new IntValue(1), new LambdaValue(ValueConverter.wrap("one"))),
                        call("bk.action.core.Pattern", new IntValue(2), new LambdaValue(ValueConverter.wrap("two")))),
                call("bk.action.core.Default", new LambdaValue(ValueConverter.wrap("other"))));
        // Match compares 2 with each Pattern's key; the second matches, so its lambda yields "two"
        // rather than the Default's "other".
        assertEquals("two", ValueConverter.unwrap(evaluator.evaluate(match, new ArgumentValues())));

        Value missing = evaluator.evaluate(call("bk.action.map.Get",
                call("bk.action.map.Make", call("bk.action.array.Make", ValueConverter.wrap("k")), call("bk.action.array.Make", new IntValue(7))),
                ValueConverter.wrap("absent")), new ArgumentValues());
        // The map holds only "k" mapped to 7, so looking up "absent" gives the NoValue.VALUE
        // singleton rather than null.
        assertSame(NoValue.VALUE, missing);
    }

    @Test
    public void handsOtherNamesToTheResolverAndFailsWhenItHasNone() {
        // The resolver gets arguments already evaluated, and the first one arrives as a Number, so
        // 21 doubles to 42.
        FunctionResolver resolver = (scope, c, args) -> "app.Double".equals(c.functionName)
                ? new IntValue(((Number) args.get(0)).intValue() * 2) : null;
        // A null counter is accepted in the config.
        ExpressionEvaluator evaluator = new ExpressionEvaluator(new EvaluatorConfig(resolver, null));
        assertEquals(new IntValue(42), evaluator.evaluate(call("app.Double", new IntValue(21)), new ArgumentValues()));
        try {
            evaluator.evaluate(call("app.Unknown"), new ArgumentValues());
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("app.Unknown"));
        }
        ArrayList<Value> list = new ArrayList<>(Arrays.asList(new IntValue(1)));
        evaluator.evaluate(call("bk.action.array.Put", ValueConverter.wrap(list), new IntValue(1), new IntValue(9)), new ArgumentValues());
        // Put at index 1 on a one-element list appends 9, and the change shows in the list that
        // was wrapped.
        assertEquals(Arrays.asList(new IntValue(1), new IntValue(9)), list);
    }
}

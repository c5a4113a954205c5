package app.payments.transactiondetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The values that an expression's ArgumentReferences stand for, by position. */
public final class ArgumentValues {
    public final List<Value> values;

    public ArgumentValues(List<Value> values) {
        // Copied, so later changes to the caller's list do not reach these values.
        this.values = new ArrayList<>(values);
    }

    public ArgumentValues(Value... values) {
        this(Arrays.asList(values));
    }
}

package app.payments.transactiondetails;

import java.util.List;

/** Moves plain objects (strings, lists, maps) in and out of expression values. */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Value wrap(Object object) {
        // A Value is returned as it is, so a value is never wrapped twice.
        return object instanceof Value ? (Value) object : new WrappedValue(object);
    }

    /** The object a wrapped value carries; a value that wraps nothing is returned as it is. */
    public static Object unwrap(Value value) {
        return value instanceof WrappedValue ? ((WrappedValue) value).value : value;
    }

    /** The list a wrapped value carries; fails when it carries no list. */
    public static List<?> unwrapList(Value value) {
        Object object = unwrap(value);
        // A null carried value also fails here, since it is not a List.
        if (!(object instanceof List)) {
            // Fails at once, so a wrong type shows where the list is read.
            throw new IllegalStateException("not a list: " + value);
        }
        return (List<?>) object;
    }
}

package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** A GraphQL call input object being filled in, field by field. */
public class CallInputBuilder extends GraphQlCallInput {
    /** Sets the field key of the input to value. */
    public static void put(CallInputBuilder input, Object value, String key) {
        // The argument order is value before key, the reverse of A05.
        input.A05(key, value);
    }
}

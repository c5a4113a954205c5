package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** Builds nested GraphQL call inputs. */
public final class CallInputs {
    private CallInputs() {
    }

    /** A new input from the factory with one field, key, set to value. */
    public static CallInputBuilder newWith(CallInputFactory factory, Object value, String key) {
        // value comes before key here, as in CallInputBuilder.put.
        CallInputBuilder input = factory.newInput();
        input.A05(key, value);
        return input;
    }

    /** Puts input into parent as its field key. */
    public static void attach(GraphQlCallInput input, GraphQlCallInput parent, String key) {
        // The child's params, not the child object, become parent's field key.
        parent.A05(key, input.params);
    }
}

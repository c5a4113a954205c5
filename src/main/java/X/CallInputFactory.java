package X;

/** Makes the builders of GraphQL call input objects. */
public class CallInputFactory {
    /** A new, empty input object. */
    public CallInputBuilder newInput() {
        // Each call gives a new input, so built fields are never shared.
        return new CallInputBuilder();
    }
}

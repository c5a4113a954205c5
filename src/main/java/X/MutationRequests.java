package X;

/** Builds GraphQL mutation requests. */
public final class MutationRequests {
    private MutationRequests() {
    }

    /** The named mutation with these variables, answered by a model of responseType. */
    public static MutationRequest build(MutationBuilder params, Class<?> responseType, String operationName) {
        // The argument order differs from the constructor, which takes the name first.
        return new MutationRequest(operationName, params.variables, responseType);
    }
}

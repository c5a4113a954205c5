package X;

/** Makes the request to send from a filled-in request: its variables, read into responseClass, named operationName. */
public final class GraphQlRequestFactory {
    private GraphQlRequestFactory() {
    }

    /**
     * A new request with the given one's params; its own name and class are ignored.
     */
    public static GraphQlRequest create(GraphQlRequest request, Class<?> responseClass, String operationName) {
        return new GraphQlRequest(request.params, responseClass, operationName);
    }
}

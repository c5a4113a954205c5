package X;

/** No answer yet: what the response cache holds while a request is on its way. */
public final class EmptyResponse implements GenerationResponse {
    public static final EmptyResponse INSTANCE = new EmptyResponse();

    /**
     * The private constructor keeps INSTANCE the only instance, so == can test for it.
     */
    private EmptyResponse() {}
}

package X;

/** The reply of the image-edit mutation. */
public interface GenAIImagineEditMutationResponse {
    /**
     * This is the reply's only field: the image edit's payload.
     */
    GenAIImagineEditForIntents getXfbGenaiImagineEditForIntents();
}

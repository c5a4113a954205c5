package X;

/** One result element of an image edit: its media or its error. */
public interface GenAIImagineEditForIntentsResponse {
    /**
     * This has the same shape as a backdrop element: media or error.
     */
    GenAIEditResponseMedia getMedia();

    GenAIEditResponseError getError();
}

package X;

/** One result element of a backdrop edit: its media or its error. */
public interface GenAIEditImageBackdropForIntentsResponse {
    /**
     * An element carries media when the edit worked, and an error otherwise.
     */
    GenAIEditResponseMedia getMedia();

    GenAIEditResponseError getError();
}

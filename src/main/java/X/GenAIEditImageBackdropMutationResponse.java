package X;

/** The reply of the backdrop-edit mutation. */
public interface GenAIEditImageBackdropMutationResponse {
    /**
     * This is the reply's only field: the backdrop edit's payload.
     */
    GenAIEditImageBackdropForIntents getXfbGenaiImagineEditBackdropForIntents();
}

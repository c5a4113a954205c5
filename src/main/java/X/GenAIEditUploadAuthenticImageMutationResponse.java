package X;

/** The reply of the user-photo upload mutation. */
public interface GenAIEditUploadAuthenticImageMutationResponse {
    /**
     * This is the reply's only field: the uploaded photo's reference and status.
     */
    GenAIEditUploadUserPhotoForIntents getXfbGenaiImagineUploadUserPhotoForIntents();
}

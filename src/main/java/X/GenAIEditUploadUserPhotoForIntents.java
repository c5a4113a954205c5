package X;

/** The uploaded photo's image reference and status. */
public interface GenAIEditUploadUserPhotoForIntents {
    /**
     * Read this together with getStatus, which says how the upload ended.
     */
    String getImagineImageEnt();

    GenAIEditUploadStatus getStatus();
}

package X;

/** Takes the outcome of a media upload: the uploaded media's URL, or the error code. */
public interface UploadCallback {
    void onUploaded(String url);

    /**
     * The code is the failure's only detail; an implementation may drop it.
     */
    void onFailed(int code);
}

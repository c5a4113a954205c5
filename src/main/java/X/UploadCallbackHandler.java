package X;

/** Resumes the waiting upload with the uploaded media's URL, or null when the upload failed. */
public final class UploadCallbackHandler implements UploadCallback {
    public final ResponseCallback response;

    public UploadCallbackHandler(ResponseCallback response) {
        this.response = response;
    }

    @Override
    public void onUploaded(String url) {
        response.complete(url);
    }

    @Override
    public void onFailed(int code) {
        // The code is dropped: the waiter sees null for every kind of failure.
        response.complete(null);
    }
}

package X;

/** Hands a transfer's end to the upload's callback (the URL when it succeeded, else the error). */
public final class TransferCallback {
    public final MediaTransfer transfer;
    public final UploadCallback callback;
    public final Object uploader;
    public final int variant;

    public TransferCallback(MediaTransfer transfer, UploadCallback callback, Object uploader, int variant) {
        this.transfer = transfer;
        this.callback = callback;
        this.uploader = uploader;
        this.variant = variant;
    }

    public void onTransferEnded(String url, int errorCode) {
        // A non-null url means success, and errorCode is then not passed on. Exactly one callback
        // method runs per call.
        if (url != null) {
            callback.onUploaded(url);
        } else {
            callback.onFailed(errorCode);
        }
    }
}

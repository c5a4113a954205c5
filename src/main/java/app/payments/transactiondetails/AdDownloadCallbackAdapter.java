package app.payments.transactiondetails;

/** Hears how one ad's asset download ended, for the buffer manager that asked for it. */
public class AdDownloadCallbackAdapter implements StatusAdDownloadListener {
    public final AdDownloadRequest request;

    public AdDownloadCallbackAdapter(AdDownloadRequest request) {
        // Keeps the request so that its buffer and ad are known when the download ends.
        this.request = request;
    }
}

package app.payments.transactiondetails;

/** One ad whose assets the buffer manager asked to download. */
public class AdDownloadRequest {
    public final StatusAdBufferManager buffer;
    public final StatusAd ad;

    public AdDownloadRequest(StatusAdBufferManager buffer, StatusAd ad) {
        // Pairs the ad with the buffer manager that asked for it.
        this.buffer = buffer;
        this.ad = ad;
    }
}

package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** One upload in the transfer queue, with the callbacks told how it ends. */
public final class MediaTransfer {
    public final MediaUpload upload;
    public final boolean highPriority;
    /** The transfer's kind ("mms" for media). */
    public String transferType;
    /**
     * Copy-on-write, so finish can iterate while another thread adds callbacks.
     */
    private final List<Object[]> callbacks = new CopyOnWriteArrayList<>();

    public MediaTransfer(MediaUpload upload, boolean highPriority) {
        this.upload = upload;
        this.highPriority = highPriority;
    }

    public void addCallback(TransferCallback callback, Executor executor) {
        callbacks.add(new Object[] {callback, executor});
    }

    /** Tells the callbacks that the transfer ended: with the media's URL, or failed with the code. */
    public void finish(String url, int errorCode) {
        for (Object[] entry : callbacks) {
            // Each callback runs on the executor it was added with; callbacks added after finish
            // are not told.
            TransferCallback callback = (TransferCallback) entry[0];
            ((Executor) entry[1]).execute(() -> callback.onTransferEnded(url, errorCode));
        }
    }
}

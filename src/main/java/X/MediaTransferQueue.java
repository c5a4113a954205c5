package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The queue of media uploads (service 50346). The media servers can't be reached from this
 * machine: each enqueued transfer is recorded and fails at once with error 503.
 */
public class MediaTransferQueue {
    public final List<MediaTransfer> transfers = new CopyOnWriteArrayList<>();

    public MediaTransfer createTransfer(MediaUpload upload, boolean highPriority) {
        return new MediaTransfer(upload, highPriority);
    }

    public void enqueue(MediaTransfer transfer, Object listener) {
        transfers.add(transfer);
        // Fails before enqueue returns, with a null URL; listener is not used, and callbacks hear
        // through their executors.
        transfer.finish(null, 503);
    }
}

package X;

/** Downloads a sticker pack's zip file again for a message that carries the pack, trying up to maxAttempts times. */
public final class RetryDownloadTask implements Runnable {
    /** The screen that can start the download. */
    public interface Owner {
        /** Starts the download of the message's pack; false when it could not be started. */
        boolean retryDownload(StickerPackMessage message);
    }

    public final StickerPackMessage message;
    public final Owner owner;
    public final int maxAttempts;
    public int attempts;

    public RetryDownloadTask(StickerPackMessage message, Owner owner, int maxAttempts) {
        this.message = message;
        this.owner = owner;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public void run() {
        // attempts carries over between runs, so a second run only uses what is left; a
        // maxAttempts of 0 or less tries nothing.
        while (attempts < maxAttempts) {
            attempts++;
            // Stops at the first start that succeeds. With maxAttempts 3 and starts failing, then
            // succeeding, two attempts are used.
            if (owner.retryDownload(message)) {
                return;
            }
        }
    }
}

package app.payments.transactiondetails;

/** The media files kept on this device, by message. (one per app) */
public class MediaCache {
    /**
     * Volatile for the double-checked lock in getInstance. Every caller shares the one instance
     * made on the first call.
     */
    private static volatile MediaCache instance;

    public static MediaCache getInstance() {
        if (instance == null) {
            synchronized (MediaCache.class) {
                if (instance == null) {
                    instance = new MediaCache();
                }
            }
        }
        return instance;
    }
}

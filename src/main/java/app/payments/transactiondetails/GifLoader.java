package app.payments.transactiondetails;

/** Loads animated images (GIFs and animated stickers). (one per app) */
public class GifLoader {
    /**
     * The field is volatile so that a thread passing the unlocked null check sees a fully built
     * loader.
     */
    private static volatile GifLoader instance;

    public static GifLoader getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // loader.
            synchronized (GifLoader.class) {
                if (instance == null) {
                    instance = new GifLoader();
                }
            }
        }
        return instance;
    }
}

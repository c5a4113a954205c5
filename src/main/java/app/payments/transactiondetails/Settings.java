package app.payments.transactiondetails;

/** The user's media settings that the chat rows read; one instance for the app. */
public class Settings {
    private static Settings instance;

    /**
     * This is synchronized so two threads cannot each create an instance.
     */
    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }
}

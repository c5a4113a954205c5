package app.payments.transactiondetails;

/** The user's own settings that the ranker and the chat screens read; one for the app. */
public final class UserSettings {
    private static volatile UserSettings instance;

    /** Whether the user lets the app rank contacts from their activity. */
    public volatile boolean contactRankingAllowed = true;

    public static UserSettings getInstance() {
        // Double-checked lazy creation; volatile keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (UserSettings.class) {
                if (instance == null) {
                    instance = new UserSettings();
                }
            }
        }
        return instance;
    }
}

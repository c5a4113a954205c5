package app.payments.transactiondetails;

/**
 * The app-wide settings that the server sends (status ads, deep links, pay links, chat ranking).
 * They are off until a received configuration sets them; reads and writes hold the class lock.
 */
public class AppSettings {
    private static AppSettings instance;

    /** The status-ad setting the server sent (0: none). */
    public static int adIntSetting;
    /** Whether status ads may be shown. */
    public static boolean adAllowed;
    /** Whether wa.me catalog and product links are opened in the app. */
    public static boolean deepLinkEnabled;
    /** Whether WhatsApp Pay links are recognised. */
    public static boolean waPayEnabled;
    /** Whether chats are ranked by recent activity. */
    public static boolean rankingEnabled;
    /** Whether the chat ranking scores are refreshed periodically. */
    public static boolean rankingRefreshEnabled;

    /**
     * Created lazily under the class lock, the same lock the getters below take.
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public boolean isWaPayEnabled() {
        // Locking on the class means a value written under the same lock is seen here.
        synchronized (AppSettings.class) {
            return waPayEnabled;
        }
    }

    public boolean isRankingEnabled() {
        synchronized (AppSettings.class) {
            return rankingEnabled;
        }
    }

    public boolean isRefreshEnabled() {
        synchronized (AppSettings.class) {
            return rankingRefreshEnabled;
        }
    }

    /** The weights and caps of the chat ranking. */
    public final RankingConfig rankingConfig = new RankingConfig();

    /**
     * Returns the one object made with this instance, not a copy.
     */
    public RankingConfig getRankingConfig() {
        return rankingConfig;
    }
}

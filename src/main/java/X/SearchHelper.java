package X;

/** The screens' search helper (chat and media search); one for the app. */
public class SearchHelper {
    private static SearchHelper instance;

    /**
     * Synchronized, so threads calling at the same moment still share one instance.
     */
    public static synchronized SearchHelper getInstance() {
        if (instance == null) {
            instance = new SearchHelper();
        }
        return instance;
    }
}

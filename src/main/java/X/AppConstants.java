package X;

/** Constants of the app's build. */
public final class AppConstants {
    private AppConstants() {
    }

    /** How much the app logs: 0 errors only, up to 3 for everything (release builds log at 1). */
    public static final int LOG_LEVEL = 1;

    /** The app's id, sent with its GraphQL form requests. */
    public static final String APP_ID = "com.pelnerio";
}

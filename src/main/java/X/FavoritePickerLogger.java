package X;

/** The favorites logger as the calls tab's favorite picker names it (one service, id 33722). */
public class FavoritePickerLogger extends FavoritesLogger {
    /** A logger that writes through the application's analytics logger. */
    public FavoritePickerLogger() {
        // Takes the analytics logger registered as service 67742.
        super();
    }

    /**
     * Same logging as FavoritesLogger; only the type differs.
     */
    public FavoritePickerLogger(AnalyticsLogger analytics) {
        super(analytics);
    }
}

package X;

/** The favorites logger as the calls tab's favorite picker names it (one service, id 33722). */
public class FavoritePickerLogger extends FavoritesLogger {
    public FavoritePickerLogger(AnalyticsLogger analytics) {
        super(analytics);
    }
}

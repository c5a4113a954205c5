package X;

import java.util.Collection;
import java.util.List;

/** Logs what happens in the favorites pickers: how many favorites were added, from where, after what load. */
public class FavoritesLogger {
    public final AnalyticsLogger analytics;

    /** A logger that writes through the application's analytics logger. */
    public FavoritesLogger() {
        // Uses service 67742; the cast throws ClassCastException if the registry holds another
        // type there.
        this((AnalyticsLogger) ServiceRegistry.get(67742));
    }

    public FavoritesLogger(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    /**
     * Logs one "favorites added" event: the number of suggestions shown and the time they took to
     * load, how many picked chats came from the suggestions, the search and the full list, the
     * favorites there were before, and the entries added.
     */
    public void logFavoritesAdded(Long suggestionCount, Long loadMillis, Long fromSuggestions, Long fromSearch,
            Long fromAllContacts, Collection<?> previousFavorites, List<?> added) {
        // Null counts print as "null", and null collections count as 0. Only the sizes are logged.
        // Example: previous of 3 and added of 2 give "previous=3 added=2".
        analytics.store.record("favorites_added", "suggestions=" + suggestionCount + " load_ms=" + loadMillis
                + " from_suggestions=" + fromSuggestions + " from_search=" + fromSearch
                + " from_all_contacts=" + fromAllContacts
                + " previous=" + (previousFavorites == null ? 0 : previousFavorites.size())
                + " added=" + (added == null ? 0 : added.size()));
    }
}

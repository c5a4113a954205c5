package X;

/** A source of search results of one kind, belonging to the screen (activity) that searches. */
public abstract class SearchProvider {
    /** The screen's part of the dependency graph this provider belongs to. */
    public static final class Host {
        public final ActivityComponent rootComponent;

        Host(ActivityComponent rootComponent) {
            this.rootComponent = rootComponent;
        }
    }

    public final Host parentComponent;

    protected SearchProvider(ActivityComponent rootComponent) {
        this.parentComponent = new Host(rootComponent);
    }

    /** Whether the title matches the query (case-insensitive; an empty query matches nothing). */
    protected static boolean matches(String title, String query) {
        // Trims and lowercases in the root locale, so matching does not depend on the device
        // language; a null query counts as empty.
        String q = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        // For example, query " BOB " matches title "Bobby"; a null title never matches.
        return !q.isEmpty() && title != null && title.toLowerCase(java.util.Locale.ROOT).contains(q);
    }

    /** The page [offset, offset + limit) of the sorted matches. */
    protected static <T> java.util.List<T> page(java.util.List<T> matches, int offset, int limit) {
        // Clamps both ends into range: size 10, offset 8, limit 5 gives [8, 10); a negative offset
        // starts at 0.
        int from = Math.min(Math.max(offset, 0), matches.size());
        int to = Math.min(from + Math.max(limit, 0), matches.size());
        // Copied, so the page does not change when matches is edited later.
        return new java.util.ArrayList<>(matches.subList(from, to));
    }
}

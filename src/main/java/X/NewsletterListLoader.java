package X;

import java.util.Locale;

/** Fills the updates tab's channel list from the known channels, under a filter. */
public final class NewsletterListLoader {
    private NewsletterListLoader() {
    }

    /** Loads the channels that pass filter into list, sorted by name; requester and id name the call site. */
    public static void load(NewsletterList list, NewsletterFilterState filter, Object requester, int id) {
        // Lowercased with Locale.ROOT, so matching ignores case without device-locale surprises. A
        // missing filter or query gives "", which matches every name.
        String query = filter == null || filter.query == null ? "" : filter.query.toLowerCase(Locale.ROOT);
        list.filter = filter;
        // The list is rebuilt from scratch, not merged with the earlier results.
        list.items.clear();
        for (ContactRow row : ArrayListUtils.appService(ContactCache.class).getContacts()) {
            // A nameless channel counts as "", so it passes only an empty query.
            String name = row.getName() == null ? "" : row.getName();
            if (row.jid instanceof NewsletterJid && name.toLowerCase(Locale.ROOT).contains(query)) {
                list.items.add(row);
            }
        }
        // String.valueOf turns a null name into "null", so nameless rows sort as that text.
        list.items.sort((a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
    }
}

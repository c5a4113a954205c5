package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Suggests chats to add as favorites: the known contacts and groups that are not favorites yet. */
public class SuggestionEngine {
    /** At most this many suggestions. */
    public static final int MAX_SUGGESTIONS = 8;

    /** The suggestions of one computation. */
    public static final class Result {
        public final List<ContactRow> suggestions;

        public Result(List<ContactRow> suggestions) {
            this.suggestions = suggestions;
        }
    }

    private final ContactCache contacts;

    public SuggestionEngine(ContactCache contacts) {
        this.contacts = contacts;
    }

    /** The first contacts and groups (in the cache's order) whose address is not among favorites. */
    public Result computeSuggestions(Set<?> favorites) {
        List<ContactRow> suggestions = new ArrayList<>();
        for (ContactRow row : contacts.getContacts(true)) {
            // Checked before each row, so at most MAX_SUGGESTIONS (8) rows are taken and the rest
            // of the cache is not scanned.
            if (suggestions.size() >= MAX_SUGGESTIONS) {
                break;
            }
            // Rows without an address are skipped; they cannot be matched against favorites.
            if (row.jid != null && !favorites.contains(row.jid)) {
                suggestions.add(row);
            }
        }
        return new Result(suggestions);
    }
}

package X;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** A sequence over a snapshot of suggestions; the caller's list is only read. */
public class SuggestionSource implements Sequence<Object> {
    private final List<Object> suggestions;

    public SuggestionSource(List<?> suggestions) {
        // The list is copied, so later changes to the caller's list do not affect this sequence.
        this.suggestions = new ArrayList<>(suggestions);
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterates the snapshot, so the sequence can be iterated more than once.
        return suggestions.iterator();
    }

    /** The suggested contacts, as a list (fetched at once, so the caller never suspends). */
    public Object fetchSuggestionContacts(kotlin.coroutines.Continuation<?> continuation) {
        // Returns the list directly and never the suspended marker, so the caller continues at
        // once.
        return new ArrayList<>(suggestions);
    }
    /**
     * The suggestions whose text contains filter (all of them for a null filter), as a new list;
     * with contactsOnly, groups are left out (first and last change nothing for this source).
     */
    public List<Object> query(String filter, boolean first, boolean contactsOnly, boolean last) {
        List<Object> out = new ArrayList<>();
        for (Object item : suggestions) {
            // Only rows marked as groups are skipped; items that are not rows are kept even with
            // contactsOnly.
            if (contactsOnly && item instanceof ContactRow && ((ContactRow) item).isGroup()) {
                continue;
            }
            // The match ignores case and uses a row's name or another item's string form: filter
            // "an" matches "Anna", and a null name is tested as "null".
            if (filter == null || String.valueOf(item instanceof ContactRow ? ((ContactRow) item).getName() : item).toLowerCase().contains(filter.toLowerCase())) {
                out.add(item);
            }
        }
        return out;
    }
}

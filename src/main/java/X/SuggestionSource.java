package X;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** A sequence over a snapshot of suggestions; the caller's list is only read. */
public class SuggestionSource implements Sequence<Object> {
    private final List<Object> suggestions;

    public SuggestionSource(List<?> suggestions) {
        this.suggestions = new ArrayList<>(suggestions);
    }

    @Override
    public Iterator<Object> iterator() {
        return suggestions.iterator();
    }

    /** The suggested contacts, as a list (fetched at once, so the caller never suspends). */
    public Object fetchSuggestionContacts(kotlin.coroutines.Continuation<?> continuation) {
        return new ArrayList<>(suggestions);
    }
}

package X;

import java.util.Collection;

/** Keeps the suggestions that are not already chosen (e.g. chats that are already favorites). */
public class SuggestionFilter implements Function1 {
    private final Collection<?> chosen;
    /** The chats this filter suggests from (see getSuggestions); none for a plain filter. */
    private final java.util.List<ContactRow> candidates;

    public SuggestionFilter(Collection<?> chosen) {
        // With no candidates, getSuggestions always returns an empty result and only invoke
        // filters anything.
        this(chosen, java.util.Collections.emptyList());
    }

    public SuggestionFilter(Collection<?> chosen, java.util.List<ContactRow> candidates) {
        this.chosen = chosen;
        this.candidates = candidates;
    }

    /** The candidates whose address is neither chosen nor among alreadyAdded, in their order. */
    public SuggestionsResult getSuggestions(Collection<?> alreadyAdded) {
        java.util.List<ContactRow> out = new java.util.ArrayList<>();
        for (ContactRow row : candidates) {
            // A row is dropped if its address is null, chosen or already added: with chosen {a},
            // alreadyAdded {b} and candidates a, b, c, only c is kept.
            if (row.jid != null && !chosen.contains(row.jid) && !alreadyAdded.contains(row.jid)) {
                out.add(row);
            }
        }
        return new SuggestionsResult(out);
    }

    /** Boolean.TRUE when the suggestion is not among the chosen ones. */
    @Override
    public Object invoke(Object suggestion) {
        // This compares the suggestion itself, not an address, and boxes the result as a Boolean.
        return !chosen.contains(suggestion);
    }
}

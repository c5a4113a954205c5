package X;

/**
 * Keeps the suggestions a picker can show: contact rows with an address and a name (the rows
 * SuggestionMapper found in the contact store), dropping groups.
 */
public final class SuggestionSorter implements Function1 {
    /** {@code owner} is the suggestion manager asking. */
    public SuggestionSorter(Object owner) {
    }

    @Override
    public Object invoke(Object suggestion) {
        // Anything that is not a row, null included, is rejected.
        if (!(suggestion instanceof ContactRow)) {
            return false;
        }
        ContactRow row = (ContactRow) suggestion;
        // The name is checked for null before empty, so a missing name never throws.
        return row.jid != null && !row.isGroup() && row.getName() != null && !row.getName().isEmpty();
    }
}

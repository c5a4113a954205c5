package X;

/** The picker section a contact was picked from: the search results, the suggestions or the full list. */
public enum SectionType {
    /**
     * Picked from the results shown for a typed query.
     */
    SEARCH,
    SUGGESTION,
    ALL_CONTACTS
}

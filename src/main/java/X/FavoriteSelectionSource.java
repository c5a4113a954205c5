package X;

/** Where in the favorites picker a chat was picked from. */
public enum FavoriteSelectionSource implements FavoriteSource {
    /**
     * Each constant's ordinal is its place here, so reordering changes ordinal() and comparisons.
     */
    SUGGESTION,
    SEARCH,
    ALL_CONTACTS
}

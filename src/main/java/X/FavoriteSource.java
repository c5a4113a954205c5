package X;

/**
 * Where in the calls tab's favorite picker a chat was picked from: the picker's name for
 * {@link FavoriteSelectionSource}, whose values these are, so that the add-favorites count finds them.
 */
public interface FavoriteSource {
    /**
     * These are the very enum instances, so == and switch on them match FavoriteSelectionSource.
     */
    FavoriteSource SUGGESTION = FavoriteSelectionSource.SUGGESTION;
    FavoriteSource SEARCH = FavoriteSelectionSource.SEARCH;
    FavoriteSource ALL_CONTACTS = FavoriteSelectionSource.ALL_CONTACTS;
}

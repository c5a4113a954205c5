package common;

/**
 * Where in the favorites picker a chat was picked from: the picker's name for
 * {@link X.ContactSection}, whose values these are, so that the add-favorites count finds them.
 */
public interface SelectionSource {
    /**
     * Each constant is the ContactSection value itself, so identity comparisons against
     * ContactSection values hold.
     */
    SelectionSource SUGGESTION = X.ContactSection.SUGGESTION;
    SelectionSource SEARCH = X.ContactSection.SEARCH;
    SelectionSource ALL_CONTACTS = X.ContactSection.ALL_CONTACTS;
}

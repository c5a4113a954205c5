package X;

/** The section of a contact picker a chat was picked from (the favorites picker's sources). */
public enum ContactSection implements common.SelectionSource {
    SUGGESTION,
    SEARCH,
    ALL_CONTACTS
}

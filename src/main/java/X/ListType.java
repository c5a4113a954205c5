package X;

/** The kinds of chat list (label): built-in filters and the user's own lists. */
public enum ListType {
    /**
     * ALL has no case in listTypeCode and gets code 0 there.
     */
    ALL,
    FAVORITES,
    UNREAD,
    GROUPS,
    CUSTOM_LIST,
    COMMUNITY
}

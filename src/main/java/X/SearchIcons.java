package X;

/** What the button at the end of a search field shows and does. */
public enum SearchIcons {
    /** A clear button that shows only while the field has text. */
    DEFAULT,
    /** A search (magnifier) icon; it does nothing when tapped. */
    SEARCH,
    /** A clear button that is always shown. */
    CLEAR_ICON;

    /** Same as {@link #SEARCH}. */
    public static final SearchIcons searchIcon = SEARCH;
}

package X;

/** Whether a chat list is the favorites list or another list. */
public enum ListLabelType {
    /**
     * There are only two values, so any list other than favorites is OTHER.
     */
    FAVORITES,
    OTHER
}

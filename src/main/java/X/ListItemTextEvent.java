package X;

/** Sets the title of a user-control sheet's list item (its action). */
public final class ListItemTextEvent extends UserControlEvent {
    public final String text;

    /**
     * The text is stored as given, and null is not rejected.
     */
    public ListItemTextEvent(String text) {
        this.text = text;
    }
}

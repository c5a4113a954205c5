package X;

/** Sets a user-control sheet's description to a text whose link with id "undo" undoes the action. */
public final class LinkEvent extends UserControlEvent {
    public final String text;

    /**
     * The text is stored as given, and null is not rejected.
     */
    public LinkEvent(String text) {
        this.text = text;
    }
}

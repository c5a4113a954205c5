package X;

/** Sets the text of a user-control sheet's message. */
public final class TextUpdateEvent extends UserControlEvent {
    /**
     * A CharSequence, so styled text keeps its spans when shown.
     */
    public final CharSequence text;

    public TextUpdateEvent(CharSequence text) {
        this.text = text;
    }
}

package X;

/** A text message to the bot in a voice session: its id, its language and its text. */
public final class TextMessageContent {
    /**
     * All three fields are kept as given; none is checked for null or blank.
     */
    public final String id;
    public final String locale;
    public final String text;

    public TextMessageContent(String id, String locale, String text) {
        this.id = id;
        this.locale = locale;
        this.text = text;
    }
}

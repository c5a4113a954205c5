package X;

/** A message from the user to the bot over the voice call's data channel: its content and how it was entered. */
public final class ClientMessageEvent {
    public final TextMessageContent content;
    public final Integer type;
    public final Integer source;
    public final Integer mode;
    public final String metadata;

    /**
     * type, source and mode are boxed and may be null; none of the values is checked.
     */
    public ClientMessageEvent(TextMessageContent content, Integer type, Integer source, Integer mode, String metadata) {
        this.content = content;
        this.type = type;
        this.source = source;
        this.mode = mode;
        this.metadata = metadata;
    }
}

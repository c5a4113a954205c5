package X;

/** A text message to send into the chat. */
public class OutgoingMessage {
    /**
     * Mutable, with no default, so text is null until assigned.
     */
    public String text;
}

package X;

/** The system-message sheet's state: the message type it explains (null until one is selected). */
public final class BotSystemMessagePromptFlow extends MutablePromptFlow {
    public BotSystemMessagePromptFlow() {
        // Starts at null: no type is selected until select() runs.
        super(null);
    }

    /** Makes type the one the sheet explains; collectors get it at once. */
    public void select(Object type) {
        // A non-type argument throws ClassCastException before the value changes.
        setValue((BotSystemMessageType) type);
    }
}

package X;

/** How a chat with a discovered bot is held: typed or spoken. */
public enum InputMode {
    TEXT,
    VOICE
}

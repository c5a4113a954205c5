package X;

/** Whether the user talks to the bot by voice or types to it. */
public enum InteractionMode {
    VOICE,
    TEXT
}

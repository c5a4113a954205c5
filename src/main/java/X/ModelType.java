package X;

/** The kinds of on-device ML model the app downloads and runs. */
public enum ModelType {
    /** Speech-to-text for voice messages. */
    TRANSCRIPTION
}

package X;

/** How the AI voice call uses the audio: in a normal exchange, or listening in the background (ambient). */
public enum AudioMode {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    VOICE,
    AMBIENT
}

package X;

/** The state of a voice session's microphone and connection. */
public enum VoiceState {
    DISABLED,
    CONNECTING,
    ACTIVE,
    LISTENING,
    NOT_LISTENING,
    USER_MUTED,
    SYSTEM_MUTED,
    /**
     * Two timeout kinds: a generic one, and one for a missing internet connection.
     */
    TIMEOUT_GENERIC,
    TIMEOUT_NO_INTERNET
}

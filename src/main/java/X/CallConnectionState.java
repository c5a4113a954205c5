package X;

/** The connection of the AI voice call. */
public enum CallConnectionState {
    /**
     * The state before any call and after one is cancelled.
     */
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}

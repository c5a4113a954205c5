package X;

/** Where the current call stands: none, placing one, ringing in, or started. */
public enum CallState {
    /**
     * The idle state; CallRepository starts here and treats every other state as running.
     */
    NONE,
    CALLING,
    RECEIVED_CALL,
    STARTED
}

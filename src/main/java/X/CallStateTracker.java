package X;

/** Tracks, for one chat's call entry point, whether a call is running. */
public class CallStateTracker {
    /** The chat last tracked, or null. */
    public CallIdentifier identifier;
    /** Whether a call was running at the last update. */
    public boolean isActive;

    /** Tracks the identifier's chat and reads whether a call runs now. */
    public void update(CallIdentifier identifier) {
        this.identifier = identifier;
        // A snapshot only: isActive does not follow later state changes until update runs again.
        Object state = ((CallRepository) ServiceRegistry.get(67776)).callState.getValue();
        this.isActive = state != CallState.NONE;
    }
}

package X;

/** What the app tells the AI voice call about its own state. */
public enum RtcEventType {
    /**
     * RtcSerializer sends name() as event_type, so renaming a constant changes the value sent.
     */
    APP_BACKGROUNDED,
    APP_FOREGROUNDED
}

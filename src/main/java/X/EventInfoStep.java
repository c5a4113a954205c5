package X;

/** The page an event's info sheet shows: the event and its responses (MAIN), or the event being edited (EDIT). */
public enum EventInfoStep {
    MAIN,
    EDIT
}

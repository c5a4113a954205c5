package X;

/** A guest's answer to an event invitation (NONE: not answered yet). */
public enum EventResponseType {
    NONE,
    GOING,
    NOT_GOING,
    MAYBE
}

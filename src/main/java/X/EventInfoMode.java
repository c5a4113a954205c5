package X;

/** What an event's info sheet was opened to do first: nothing more (NONE), or edit the event (EDIT). */
public enum EventInfoMode {
    NONE,
    EDIT
}

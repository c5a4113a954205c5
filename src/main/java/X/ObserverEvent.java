package X;

/** What observers of a list (the favorites) are told. */
public enum ObserverEvent {
    /**
     * ObserverNotifier.A02 always sends A03, with code 0.
     */
    A00,
    A01,
    A02,
    /** The list changed: observers reload it. */
    A03
}

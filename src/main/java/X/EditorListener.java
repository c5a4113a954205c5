package X;

/**
 * The music editor's role towards its index-dispatched actions (clicks, dialog buttons, the
 * follow-up after pending work): an owner whose actions its part registers with OwnerActions.
 */
public interface EditorListener {
}

package X;

/** One change of a session's state: gives the new state for the current one. */
public interface StateReducer {
    Object invoke(Object state);
}

package X;

/** Something events are sent to without suspending. */
public interface EventSender {
    /** Sends the event; false when it could not be taken. */
    boolean trySend(Object event);
}

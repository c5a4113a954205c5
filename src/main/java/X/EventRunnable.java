package X;

/**
 * A queued store of an event message: runs the pending task first, then stores the message with
 * its origin and tells the manager's observers.
 */
public class EventRunnable implements Runnable {
    public final EventMessageManager manager;
    public final Object pendingTask;
    public final EventMessage message;
    public final int origin;

    public EventRunnable(EventMessageManager manager, Object pendingTask, EventMessage message, int origin) {
        this.manager = manager;
        this.pendingTask = pendingTask;
        this.message = message;
        this.origin = origin;
    }

    @Override
    public void run() {
        // The task finishes before the message is stored or observers are told. A task that is not
        // a Runnable is skipped.
        if (pendingTask instanceof Runnable) {
            ((Runnable) pendingTask).run();
        }
        // origin is boxed to an Integer here, so insertMessage keeps it when the message is a
        // ChatMessage.
        manager.insertMessage(message, origin);
        manager.messageObservers.onMessageAdded(message);
    }
}

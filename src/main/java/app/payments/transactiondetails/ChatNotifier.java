package app.payments.transactiondetails;

/**
 * Passes the chat notifications of the message queue (EmptyListener's group) on to the
 * conversation observers registered with its listener host.
 */
public class ChatNotifier {
    public final ListenerHost listeners;
    public final MessageQueueListener queueListener;

    /** Starts relaying at once: its queue listener joins the chat notification group. */
    public ChatNotifier(ListenerRegistry listeners) {
        this.listeners = listeners;
        this.queueListener = new MessageQueueListener(this);
        // Relaying starts in the constructor; until release is called, EmptyListener keeps the
        // queue listener and through it this notifier.
        EmptyListener.instance.add(queueListener);
    }

    /** Stops relaying. */
    public void release() {
        EmptyListener.instance.remove(queueListener);
    }
}

package X;

/** The outcome of one media send (done, sent, caption and reply flags), handed to its listener once complete. */
public class SendListenerHolder {
    /**
     * The sender fills these fields before notifyListener. The listener reads them from this
     * holder.
     */
    public boolean hasCaption;
    public boolean isReply;
    public boolean done;
    public boolean resultedInSend;
    /**
     * May be null, and notifyListener then does nothing.
     */
    public final java.util.function.Consumer<SendListenerHolder> listener;

    public SendListenerHolder(java.util.function.Consumer<SendListenerHolder> listener) {
        this.listener = listener;
    }

    /** Tells the listener, if any, the outcome recorded here. */
    public void notifyListener() {
        if (listener != null) {
            listener.accept(this);
        }
    }
}

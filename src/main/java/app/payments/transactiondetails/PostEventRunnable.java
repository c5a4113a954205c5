package app.payments.transactiondetails;

/** Queues a stats event on its channel (0: all users, 1: sampled users), on the dispatcher's worker. */
public class PostEventRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object event;
    public final int channel;

    public PostEventRunnable(EventDispatcher dispatcher, Object event, int channel) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.channel = channel;
    }

    @Override
    public void run() {
        // Only hands the event and channel on; any sampling or batching is the dispatcher's.
        dispatcher.prepare(event, channel);
    }
}

package X;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** The queue of banner jobs of a screen, taken one at a time in the order sent. */
public class BannerChannelProvider {
    /**
     * Unlimited capacity, so send never suspends or drops a job; jobs wait until taken.
     */
    private final EventChannel queue = new EventChannel(ChannelKt.Channel(Channel.UNLIMITED, null, null));

    /** Queues a banner job. */
    public boolean send(BannerHandler handler) {
        return queue.send(handler);
    }

    /** An iterator over the queued jobs (suspends while none waits). */
    public ChannelIterator B7R() {
        // Each call makes a new iterator over the same channel, and each job goes to only one
        // taker.
        return new ChannelIterator(queue.channel.iterator());
    }
}

package X;

import kotlinx.coroutines.channels.ChannelKt;

/** A queue channel (kotlinx's Channel) of jobs or events, read in order by one consumer. */
@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public class Channel {
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    /** An unlimited channel. */
    public Channel() {
        // UNLIMITED capacity, so sends never suspend and offer fails only once the channel is
        // closed.
        this.channel = ChannelKt.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** Sends without suspending; false when the channel is full or closed. */
    public boolean trySend(Object item) {
        try {
            // close(null) sets no cause, so a closed channel throws ClosedSendChannelException
            // here.
            return channel.offer(item);
        } catch (kotlinx.coroutines.channels.ClosedSendChannelException e) {
            return false;
        }
    }

    /** Closes the channel: the consumer ends once the queued items are read. */
    public boolean close() {
        // False when the channel was already closed.
        return channel.close(null);
    }

    public ChannelIterator iterator() {
        return new ChannelIterator(channel.iterator());
    }
}

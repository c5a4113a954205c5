package X;

/** A channel of one-off events built like Kotlin's Channel(capacity, onBufferOverflow). */
public class BufferedChannel extends EventChannel {
    /** capacity 0 is a rendezvous channel (or, with a dropping overflow, one of a single slot); mask is the compiler's default-argument mask. */
    public BufferedChannel(common.BufferOverflow overflow, int capacity, int mask) {
        // mask is ignored; overflow.overflow supplies the policy passed to Channel.
        super(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow.overflow, null));
    }

    /** A channel of the capacity (Integer.MAX_VALUE: unlimited) that suspends when full. */
    public BufferedChannel(int capacity) {
        // Always SUSPEND: send waits while the channel is full.
        super(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }
}

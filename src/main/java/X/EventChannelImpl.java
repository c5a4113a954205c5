package X;

import kotlinx.coroutines.channels.ChannelKt;

/** An event channel with a fixed capacity (Integer.MAX_VALUE: unlimited, sends never wait). */
public class EventChannelImpl extends EventChannel {

    public EventChannelImpl(int capacity) {
        // SUSPEND makes a sender wait while the channel is full. Integer.MAX_VALUE means it is
        // never full.
        super(ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }
}

package X;

import kotlinx.coroutines.channels.ChannelKt;

/** A channel of UI side effects (navigation, toasts, animations), each handled once. */
public class SideEffectChannel extends EventChannel {

    public SideEffectChannel(SideEffectQueue queue) {
        // A full buffer makes senders wait rather than drop effects; with capacity 0 each send
        // waits for a receiver.
        super(ChannelKt.Channel(queue.capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    /** Sends, suspending while the channel is full. */
    public Object send(Object sideEffect, kotlin.coroutines.Continuation continuation) {
        return emit(sideEffect, continuation);
    }
}

package X;

/** The ongoing call's data channel: the messages the other side sends over it, as they arrive. */
public class DataChannelSource {
    /** The received messages, 64 kept for a slow collector. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> messages =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** The call engine received a message on the data channel. */
    public void onMessage(String message) {
        // Never fails: once 64 messages wait, the oldest is dropped. With no replay, only
        // collectors already subscribed get a message.
        messages.tryEmit(message);
    }
}

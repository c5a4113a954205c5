/*
 * Turns an EventChannel's channel, or any ReceiveChannel, into a kotlinx flow wrapped in
 * FlowWrapper.
 */
package X;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

/** A channel as a flow: received (many collections, each element once) or consumed (one collection). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelFlows {

    private ChannelFlows() {
    }

    // Can be collected many times; each element goes to only one collector.
    public static FlowWrapper receiveAsFlow(EventChannel channel) {
        return new FlowWrapper(FlowKt.receiveAsFlow(channel.channel));
    }

    public static FlowWrapper receiveAsFlow(ReceiveChannel channel) {
        return new FlowWrapper(FlowKt.receiveAsFlow(channel));
    }

    // Can be collected only once; the channel is cancelled when that collection ends.
    public static FlowWrapper consumeAsFlow(EventChannel channel) {
        return new FlowWrapper(FlowKt.consumeAsFlow(channel.channel));
    }

    public static FlowWrapper consumeAsFlow(ReceiveChannel channel) {
        return new FlowWrapper(FlowKt.consumeAsFlow(channel));
    }
}

package X;

/** A channel's events as a flow: each is received by one collector, once. */
public final class ChannelReceiver extends FlowWrapper implements ActionReceiver {
    /** owner is the compiler's leftover argument; the flow reads the channel alone. */
    public ChannelReceiver(Object owner, ActionFlow channel) {
        // The cast makes FlowWrapper's Object constructor be chosen.
        super((Object) channel);
    }
}

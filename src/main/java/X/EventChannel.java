package X;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A channel of one-off events: each event is received once, by one collector (kotlinx's Channel,
 * received as a flow when collected). As an ActionFlow it replays nothing, and emit waits for room.
 */
@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public class EventChannel implements ActionFlow, StringProvider, EventSender {

    public final Channel<Object> channel;
    private final MutableStateFlow<Integer> collectors = StateFlowKt.MutableStateFlow(0);

    /** A channel with room for capacity + extra pending events; policy says what a full one does. */
    public EventChannel(OverflowPolicy policy, int capacity, int extra) {
        // Capacity and extra are added, so 1 and 2 allow three pending events. A sum of 0 gives a
        // rendezvous channel, where a send waits for a receiver.
        this(ChannelKt.Channel(capacity + extra, policy.overflow, null));
    }

    public EventChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    /** Sends without suspending; false when the channel is full or closed. */
    public boolean send(Object event) {
        try {
            // offer throws on a closed channel; catching that makes closed report false, just as
            // full does.
            return channel.offer(event);
        } catch (ClosedSendChannelException e) {
            return false;
        }
    }

    public boolean trySend(Object event) {
        return send(event);
    }

    @Override
    public boolean tryEmit(Object event) {
        return send(event);
    }

    /** Sends, suspending while the channel is full. */
    @Override
    public Object emit(Object event, Continuation continuation) {
        // Throws ClosedSendChannelException once the channel is closed.
        return channel.send(event, continuation);
    }

    /** emit under its obfuscated name. */
    public Object Bn2(Object event, Continuation continuation) {
        return emit(event, continuation);
    }

    /** Receives the next event, suspending until one comes. */
    public Object receive(Continuation continuation) {
        return channel.receive(continuation);
    }

    public ChannelIterator iterator() {
        return new ChannelIterator(channel.iterator());
    }

    public boolean close() {
        // Receivers still get the events sent before closing, then their flows complete; later
        // sends fail.
        return channel.close(null);
    }

    /** Channels keep no replay: every event goes to one collector once. */
    @Override
    public List<Object> getReplayCache() {
        return Collections.emptyList();
    }

    @Override
    public void resetReplayCache() {
    }

    /** How many collectors are receiving now. */
    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return collectors;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // receiveAsFlow lets several collectors share the channel, each event going to only one of
        // them.
        kotlinx.coroutines.flow.Flow<Object> received = FlowKt.onCompletion(
                FlowKt.onStart(FlowKt.receiveAsFlow(channel), (downstream, started) -> {
                    // Counted when collection starts.
                    add(1);
                    return Unit.INSTANCE;
                }),
                (downstream, cause, completed) -> {
                    // onCompletion runs on normal end, failure and cancellation alike, so the
                    // count always comes back down.
                    add(-1);
                    return Unit.INSTANCE;
                });
        return received.collect(collector, continuation);
    }

    private void add(int delta) {
        Integer count;
        // Retries until no other collector changed the count between the read and the write, so
        // concurrent starts and ends are not lost.
        do {
            count = collectors.getValue();
        } while (!collectors.compareAndSet(count, count + delta));
    }
}

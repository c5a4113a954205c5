package X;

import common.BufferOverflow;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The media-stream client's services: the connection flow, the device state, and the event bus
 * that the state delegates dispatch their events (frame stalls, retries) onto.
 */
public class StreamServices {
    public static final StreamServices instance = new StreamServices();
    public static final DelegatedProperty[] delegatedProperties = {() -> "connectionFlow", () -> "deviceStateManager"};

    public final HardwareDeviceStateManager deviceStateManager = new HardwareDeviceStateManager();
    /**
     * With DROP_OLDEST a full buffer loses its oldest event, so tryEmit never waits.
     */
    private final ActionFlow events = new _1jU(BufferOverflow.DROP_OLDEST, 1, 63);
    private final AtomicInteger retries = new AtomicInteger();
    /**
     * Volatile so a flow set on one thread is seen by readers on others.
     */
    private volatile ConnectionFlow connectionFlow;

    /** The connection flow set for this client; none set means no connection can be opened. */
    public ConnectionFlow getConnectionFlow() {
        // Read once into a local, so the null check and the return see the same flow even if
        // another thread sets it meanwhile.
        ConnectionFlow flow = connectionFlow;
        if (flow == null) {
            throw new IllegalStateException("no media-stream connection flow");
        }
        return flow;
    }

    public void setConnectionFlow(ConnectionFlow flow) {
        this.connectionFlow = flow;
    }

    /** Publishes an event to the state delegates. */
    public void dispatch(Object event) {
        events.tryEmit(event);
    }

    /** The flow of dispatched events (the latest is replayed to a delegate that subscribes late). */
    public ActionFlow getEvents() {
        return events;
    }

    /** A retry of device discovery: republishes the ready devices so the delegates see them again. */
    public void onRetry() {
        retries.incrementAndGet();
        ActionFlow deviceFlow = HardwareDeviceStateManager.getDeviceFlow(deviceStateManager);
        // Every ready device is emitted again, even unchanged ones; each tryEmit result is
        // ignored.
        for (HardwareDevice device : deviceStateManager.getReadyDevices()) {
            deviceFlow.tryEmit(device);
        }
    }

    /** How many retries were made. */
    public int getRetryCount() {
        return retries.get();
    }
}

/*
 * Runs each media-stream closure to completion on a blocking coroutine and then reads what it
 * published from a flow's replay cache. Closures take a null last constructor argument and are
 * wrapped by ContextSwitcher.block before runBlocking runs them. Some tests use the shared
 * StreamServices.instance, whose device manager, retry count and connection flow outlive a single
 * test. Those tests measure changes relative to the starting value instead of comparing absolute
 * values.
 */
package com.facebook.wearable.mediastream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ConnectionConfig;
import X.ContextSwitcher;
import X.DiscoveredStateDelegate;
import X.HardwareDevice;
import X.FrameStallEvent;
import X.HardwareDeviceStateManager;
import X.MediaStreamServiceStateDelegate;
import X.StreamServices;

import com.facebook.wearable.mediastream.client.connection.HardwareDeviceStateManagerEmitReadyDevicesClosure;
import com.facebook.wearable.mediastream.client.connection.HardwareDeviceStateManagerUpdateDeviceStateClosure2x1;
import com.facebook.wearable.mediastream.client.state.DiscoveredStateDelegateHandleStartConnectionClosure4;
import com.facebook.wearable.mediastream.client.state.DiscoveredStateDelegateReadyDevicesWithRetryClosure;
import com.facebook.wearable.mediastream.client.state.MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wearable media-stream client's state closures publish devices and retry as they say. */
@RunWith(RobolectricTestRunner.class)
public class MediaStreamClosuresTest {

    /**
     * runBlocking holds the test thread until the closure finishes, or until it throws, which the
     * last test relies on.
     */
    private static void run(Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    @Test
    public void updateDeviceStatePublishesTheDevice() throws Exception {
        HardwareDeviceStateManager manager = new HardwareDeviceStateManager();
        HardwareDevice glasses = new HardwareDevice("dev-1", "Glasses");
        // A fresh manager's replay cache starts empty, so the single entry comes from this closure
        // alone.
        run(new HardwareDeviceStateManagerUpdateDeviceStateClosure2x1(glasses, manager, null));
        assertEquals(List.of(glasses), HardwareDeviceStateManager.getDeviceFlow(manager).getReplayCache());
    }

    @Test
    public void emitReadyDevicesPublishesEachReadyDevice() throws Exception {
        HardwareDeviceStateManager manager = new HardwareDeviceStateManager();
        HardwareDevice first = new HardwareDevice("a", "A");
        HardwareDevice second = new HardwareDevice("b", "B");
        // Both devices are marked ready before the closure runs, and the one set ready second is
        // the one expected below.
        manager.setReady(first, true);
        manager.setReady(second, true);
        run(new HardwareDeviceStateManagerEmitReadyDevicesClosure(manager, null));
        // The flow replays the last device published.
        assertEquals(List.of(second), HardwareDeviceStateManager.getDeviceFlow(manager).getReplayCache());
    }

    @Test
    public void readyDevicesWithRetryRetriesThreeTimes() throws Exception {
        // This is the shared instance, so earlier tests may already have raised its retry count.
        StreamServices services = StreamServices.instance;
        HardwareDevice device = new HardwareDevice("c", "C");
        services.deviceStateManager.setReady(device, true);
        // Measuring from here lets the check hold whatever the count was: starting at 5 it must
        // end at 8.
        int before = services.getRetryCount();
        // The 3 in the config is the number of retries expected: the count must rise by exactly 3.
        DiscoveredStateDelegate delegate = new DiscoveredStateDelegate(new ConnectionConfig(device, 3));
        run(new DiscoveredStateDelegateReadyDevicesWithRetryClosure(delegate, null));
        assertEquals(before + 3, services.getRetryCount());
        // The check uses contains rather than equality because the shared manager may already have
        // published other devices.
        assertTrue(HardwareDeviceStateManager.getDeviceFlow(services.deviceStateManager).getReplayCache().contains(device));
    }

    @Test
    public void frameStallIsDispatchedToTheDelegatesServicesAfterTheWait() throws Exception {
        // A fresh StreamServices, unlike the shared one, has no earlier events, so exactly one
        // event is expected.
        StreamServices services = new StreamServices();
        run(new MediaStreamServiceStateDelegateHandleFrameStallTimeoutClosure(new MediaStreamServiceStateDelegate(services), null));
        List<Object> events = services.getEvents().getReplayCache();
        assertEquals(1, events.size());
        // The stall event reports that no frames were received.
        assertEquals(0, ((FrameStallEvent) events.get(0)).framesReceived);
    }

    @Test
    public void startConnectionHandsTheConfigOnAndMayNotReturn() throws Exception {
        HardwareDevice device = new HardwareDevice("d", "D");
        ConnectionConfig config = new ConnectionConfig(device, 2);
        AtomicReference<ConnectionConfig> started = new AtomicReference<>();
        // This replaces the shared instance's connection flow with one that records the config it
        // receives and then returns normally.
        StreamServices.instance.setConnectionFlow((continuation, given) -> {
            started.set(given);
            return Unit.INSTANCE;
        });
        // The closure must throw IllegalStateException once the flow returns. Reaching the
        // AssertionError means it completed and fails the test.
        try {
            run(new DiscoveredStateDelegateHandleStartConnectionClosure4(new DiscoveredStateDelegate(config), null));
            throw new AssertionError("a connection that ends must not complete the closure");
        } catch (IllegalStateException expected) {
            // The exception is expected only after the flow has run, so the config it recorded
            // must be the one passed in.
            assertEquals(config, started.get());
        }
    }
}

package com.facebook.wearable.mediastream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ConnectionConfig;
import X.ContextSwitcher;
import X.DiscoveredStateDelegate;
import X.HardwareDevice;
import X.HardwareDeviceStateManager;
import X.StreamServices;

import com.facebook.wearable.mediastream.client.connection.HardwareDeviceStateManagerEmitReadyDevicesClosure;
import com.facebook.wearable.mediastream.client.connection.HardwareDeviceStateManagerUpdateDeviceStateClosure2x1;
import com.facebook.wearable.mediastream.client.state.DiscoveredStateDelegateReadyDevicesWithRetryClosure;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The wearable media-stream client's state closures publish devices and retry as they say. */
public class MediaStreamClosuresTest {

    private static void run(Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    @Test
    public void updateDeviceStatePublishesTheDevice() throws Exception {
        HardwareDeviceStateManager manager = new HardwareDeviceStateManager();
        HardwareDevice glasses = new HardwareDevice("dev-1", "Glasses");
        run(new HardwareDeviceStateManagerUpdateDeviceStateClosure2x1(glasses, manager, null));
        assertEquals(List.of(glasses), HardwareDeviceStateManager.getDeviceFlow(manager).getReplayCache());
    }

    @Test
    public void emitReadyDevicesPublishesEachReadyDevice() throws Exception {
        HardwareDeviceStateManager manager = new HardwareDeviceStateManager();
        HardwareDevice first = new HardwareDevice("a", "A");
        HardwareDevice second = new HardwareDevice("b", "B");
        manager.setReady(first, true);
        manager.setReady(second, true);
        run(new HardwareDeviceStateManagerEmitReadyDevicesClosure(manager, null));
        // The flow replays the last device published.
        assertEquals(List.of(second), HardwareDeviceStateManager.getDeviceFlow(manager).getReplayCache());
    }

    @Test
    public void readyDevicesWithRetryRetriesThreeTimes() throws Exception {
        StreamServices services = StreamServices.instance;
        HardwareDevice device = new HardwareDevice("c", "C");
        services.deviceStateManager.setReady(device, true);
        int before = services.getRetryCount();
        DiscoveredStateDelegate delegate = new DiscoveredStateDelegate(new ConnectionConfig(device, 3));
        run(new DiscoveredStateDelegateReadyDevicesWithRetryClosure(delegate, null));
        assertEquals(before + 3, services.getRetryCount());
        assertTrue(HardwareDeviceStateManager.getDeviceFlow(services.deviceStateManager).getReplayCache().contains(device));
    }
}

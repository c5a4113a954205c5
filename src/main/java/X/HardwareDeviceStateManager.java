package X;

import common.BufferOverflow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the wearable devices that are ready for streaming and publishes device updates on a
 * flow (the last one replayed to new collectors) that the media-stream state delegates collect.
 */
public class HardwareDeviceStateManager {
    private final ActionFlow deviceFlow = new _1jU(BufferOverflow.DROP_OLDEST, 1, 16);
    /**
     * Copy-on-write, so getReadyDevices can copy it while setReady runs on another thread.
     */
    private final List<HardwareDevice> readyDevices = new CopyOnWriteArrayList<>();

    /** The manager's device-update flow (the closures reach it through this accessor). */
    public static ActionFlow getDeviceFlow(HardwareDeviceStateManager manager) {
        return manager.deviceFlow;
    }

    /** The flow that device updates are published on. */
    public ActionFlow getDevices() {
        return deviceFlow;
    }

    /** The devices currently ready for streaming, in the order they became ready. */
    public List<HardwareDevice> getReadyDevices() {
        return new ArrayList<>(readyDevices);
    }

    /** Marks a device ready (or no longer ready). */
    public void setReady(HardwareDevice device, boolean ready) {
        // Removing first keeps each device (matched by id) in the list at most once and moves a
        // re-readied one to the end.
        readyDevices.remove(device);
        if (ready) {
            readyDevices.add(device);
        }
    }
}

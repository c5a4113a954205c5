package X;

/** Reports a device binding request's errors to its binding flow's error listener. */
public class DeviceBindingCallback implements DeviceBindingListener {
    public final DeviceBindingHost host;

    public DeviceBindingCallback(DeviceBindingHost host) {
        // The host, not its listener, is kept, so a listener set or cleared later is seen.
        this.host = host;
    }
}

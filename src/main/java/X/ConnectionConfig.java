package X;

/** How the media-stream client connects to a discovered device: the device and the attempt limit. */
public final class ConnectionConfig {
    public final HardwareDevice device;
    /**
     * Not checked here; a value below one is passed on unchanged.
     */
    public final int maxAttempts;

    public ConnectionConfig(HardwareDevice device, int maxAttempts) {
        this.device = device;
        this.maxAttempts = maxAttempts;
    }
}

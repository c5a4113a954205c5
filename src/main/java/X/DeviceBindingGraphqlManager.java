package X;

/** Sends the UPI device binding request over GraphQL; its flags decide how errors are mapped. */
public class DeviceBindingGraphqlManager {
    public final AbConfig abConfig;

    public DeviceBindingGraphqlManager(AbConfig abConfig) {
        // Flags stay in abConfig; nothing is read from it at construction.
        this.abConfig = abConfig;
    }
}

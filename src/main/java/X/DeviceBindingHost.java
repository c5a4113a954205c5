package X;

/** The flow that binds this device for UPI: where the binding request's errors are reported. */
public class DeviceBindingHost {
    /** Told of binding errors; null while nobody listens. */
    public ErrorListener errorListener;
}

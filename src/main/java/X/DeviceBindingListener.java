package X;

/** The receiver of a UPI device binding request's outcome. */
public interface DeviceBindingListener {
}

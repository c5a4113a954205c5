package X;

/** Reads the registration client from where it is held. */
public final class ClientUtils {
    private ClientUtils() {
    }

    public static Client getClient(Provider<?> holder) {
        // Anything but a Client from the holder throws ClassCastException; null is passed through.
        return (Client) holder.get();
    }
}

package X;

/** Told the outcome of a catalog request made for a Flows extension. */
public interface ExtensionsListener {
    void onExtensionsReceived(Object data);

    /**
     * Carries no cause, so the listener learns only that the request failed.
     */
    void onExtensionsFailed();
}

package app.payments.transactiondetails;

/** Re-reads the network state after a setting that affects it has changed. */
public final class NetworkSettingsTask implements Runnable {
    private final NetworkManager network;

    public NetworkSettingsTask(NetworkManager network) {
        this.network = network;
    }

    @Override
    public void run() {
        // The result lands in lastKnownConnected on whichever thread runs the task.
        network.refreshState();
    }
}

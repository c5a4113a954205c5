/*
 * Handles any settings change by giving a new network settings task for the manager to that
 * manager's own task executor. The change object itself is not read.
 */
package app.payments.transactiondetails;

public final class NetworkSettingsListener implements SettingsListener {
    private final NetworkManager network;

    public NetworkSettingsListener(NetworkManager networkManager) {
        this.network = networkManager;
    }

    @Override
    public final void onSettingsChanged(SettingsChange settingsChange) {
        NetworkManager networkManager = this.network;
        ((TaskExecutorImpl) networkManager.taskExecutor).execute(new NetworkSettingsTask(networkManager));
    }
}

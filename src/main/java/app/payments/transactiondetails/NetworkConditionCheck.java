/*
 * Connection check that asks the network manager for its current connection state on each query
 * and identifies itself by a fixed label.
 */
package app.payments.transactiondetails;

public class NetworkConditionCheck extends ConnectionCheck {
    public final NetworkManager network;

    public NetworkConditionCheck(NetworkManager network) {
        this.network = network;
    }

    @Override
    public boolean isNetworkAvailable() {
        return this.network.isConnected();
    }

    @Override
    public String toString() {
        return "network-condition";
    }
}

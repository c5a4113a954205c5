package X;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Finds a cellular network for silent verification: says why the check can't be made on this
 * device, or asks the system for a cellular network and hands it over when it comes.
 */
public class SilentAuthConnectivityHelper {
    /** How long the system may take to bring up a cellular network. */
    public static final int REQUEST_TIMEOUT_MS = 10000;

    public final Context context;
    /** Where the connectivity check runs. */
    public final CoroutineContext dispatcher;
    /** The request of the network last handed over, kept until the check is done with it. */
    private ConnectivityManager.NetworkCallback networkCallback;

    public SilentAuthConnectivityHelper(Context context) {
        this(context, Dispatchers.getIO());
    }

    public SilentAuthConnectivityHelper(Context context, CoroutineContext dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    /** Why the cellular check can't be made here, or null when it can. */
    public String skipReason() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return "no_telephony";
        }
        if (context.getSystemService(ConnectivityManager.class) == null) {
            return "no_connectivity_manager";
        }
        return null;
    }

    /**
     * Asks for a cellular network with internet; completes result with it (kept until
     * releaseCellularNetwork), or with null if none comes.
     */
    public synchronized void requestCellularNetwork(CompletableDeferred<Network> result) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                result.complete(network);
            }

            @Override
            public void onUnavailable() {
                result.complete(null);
            }
        };
        manager.requestNetwork(request, networkCallback, REQUEST_TIMEOUT_MS);
    }

    /** Releases the cellular network handed over, once the check is done with it. */
    public synchronized void releaseCellularNetwork() {
        if (networkCallback != null) {
            context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }
}

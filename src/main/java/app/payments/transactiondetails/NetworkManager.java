package app.payments.transactiondetails;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;

/**
 * Says whether the device has a usable network connection, and keeps the last state it read
 * (re-read off the main thread when the settings change, see NetworkSettingsListener).
 */
public class NetworkManager {
    public final Context context;
    public final Executor taskExecutor = new TaskExecutorImpl();
    /** The state found by the last {@link #refreshState()}. */
    public volatile boolean lastKnownConnected;

    public NetworkManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service reads as not connected.
        if (cm == null) {
            return false;
        }
        // Deprecated but still answers. No active network reads as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Reads the state again and keeps it in {@link #lastKnownConnected}. */
    public void refreshState() {
        // Volatile, so other threads read the result without locking. Call this off the main
        // thread, as NetworkSettingsTask does.
        lastKnownConnected = isConnected();
    }
}

package X;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a network connection now. */
public class Connectivity {
    public final Context context;

    public Connectivity(Context context) {
        this.context = context;
    }

    /** True when an active network is connected. */
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        // getSystemService may give null; that counts as not connected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Deprecated API, hence the suppression; only the active network is looked at.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a network is there to talk to the bots (connected now). */
    public boolean isReady() {
        // The same check as isConnected; no server is contacted to test reachability.
        return isConnected();
    }
}

package X;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether community admin actions can be sent now: only while the device has a network connection. */
public class CommunityPresenter {
    /**
     * Uses the deprecated NetworkInfo check; a missing connectivity service or no active network
     * counts as unavailable.
     */
    @SuppressWarnings("deprecation")
    public boolean isAvailable() {
        Context context = ApplicationComponent.current().application;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}

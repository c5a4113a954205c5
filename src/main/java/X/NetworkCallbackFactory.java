package X;

import kotlin.jvm.functions.Function0;

/** Makes a view model's network callback (registered with the network monitor while the model observes changes). */
public final class NetworkCallbackFactory implements Function0<android.net.ConnectivityManager.NetworkCallback> {
    public final Object owner;

    public NetworkCallbackFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public android.net.ConnectivityManager.NetworkCallback invoke() {
        // Each call makes a new callback, because one instance can be registered with
        // ConnectivityManager only once at a time.
        return new android.net.ConnectivityManager.NetworkCallback();
    }
}

package X;

import android.app.Application;

/** Reads the application out of a graph's application provider. */
public final class ApplicationResolver {
    private ApplicationResolver() {
    }

    /**
     * Throws ClassCastException when the provider yields anything other than an Application.
     */
    public static Application resolve(Provider<?> appProvider) {
        return (Application) appProvider.get();
    }
}

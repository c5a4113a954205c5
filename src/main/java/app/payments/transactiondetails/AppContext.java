package app.payments.transactiondetails;

import android.content.Context;

import teltania.ho.AppInitProvider;

/** The application's context, for the classes that need one outside any screen. */
public class AppContext {
    /** The context that AppInitProvider set up when the app started. */
    public static final AppContext instance = new AppContext(AppInitProvider.mbContext);

    public final Context context;

    public AppContext(Context context) {
        // Stored as passed. instance reads AppInitProvider.mbContext when this class first loads,
        // so that field must be set by then.
        this.context = context;
    }
}

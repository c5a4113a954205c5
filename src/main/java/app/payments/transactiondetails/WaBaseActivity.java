package app.payments.transactiondetails;

import android.os.Bundle;

import X.ActivityBase;

/**
 * The base of this package's screens: an ActivityBase that also holds the user's strings and the
 * main-thread handler its background work posts to.
 */
public class WaBaseActivity extends ActivityBase {
    public LocaleStrings strings;
    /** The screen's system services, as its filters are handed them. */
    public X.SystemServices services;
    /** The screen's resources in the user's language (the same object as strings). */
    public WaResources waResources;
    /**
     * Taken when the activity object is built, so it is already set before onCreate.
     */
    public final MainThreadHandler mainThreadHandler = MainThreadHandler.getInstance();

    public WaBaseActivity() {
    }

    public WaBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Made before super.onCreate so that strings and waResources are already set while the
        // base class's onCreate runs.
        waResources = new WaResources(this);
        strings = waResources;
        super.onCreate(savedInstanceState);
    }
}

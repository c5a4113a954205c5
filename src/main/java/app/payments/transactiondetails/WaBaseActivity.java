package app.payments.transactiondetails;

import android.os.Bundle;

import X.ActivityBase;

/**
 * The base of this package's screens: an ActivityBase that also holds the user's strings and the
 * main-thread handler its background work posts to.
 */
public class WaBaseActivity extends ActivityBase {
    public LocaleStrings strings;
    public final MainThreadHandler mainThreadHandler = MainThreadHandler.getInstance();

    public WaBaseActivity() {
    }

    public WaBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        strings = new LocaleStrings(this);
        super.onCreate(savedInstanceState);
    }
}

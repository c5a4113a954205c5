package app.payments.transactiondetails;

import android.os.Handler;
import android.os.Looper;

/** The main thread, through its handler. */
public class UiThread {
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}

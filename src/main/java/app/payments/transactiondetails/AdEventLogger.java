package app.payments.transactiondetails;

import com.lanvedor.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Records the status ads' events (kept in memory, newest last, and written to the log). */
public class AdEventLogger {
    private static volatile AdEventLogger instance;

    public final List<AdEvent> events = new ArrayList<>();

    public static AdEventLogger getInstance() {
        if (instance == null) {
            synchronized (AdEventLogger.class) {
                if (instance == null) {
                    instance = new AdEventLogger();
                }
            }
        }
        return instance;
    }

    public void log(AdEvent event) {
        // Only the add is locked; readers of events must lock on the same list.
        synchronized (events) {
            events.add(event);
        }
        Log.i("AdEventLogger/" + event.name + " " + event.trackingToken);
    }

    /** Logs the named event of the ad. */
    public void logEvent(StatusAd ad, String name) {
        // -1 and null fill every value this event lacks, e.g. time -1L and position -1.
        log(new AdEvent(name, ad.trackingToken, -1L, -1, ad.id, null, -1, null, -1, -1L, -1L, null, null, null, -1, -1, null, null, null));
    }
}

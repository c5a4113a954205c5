package app.payments.transactiondetails;

import java.util.Arrays;
import java.util.List;

/** One logged status-ad event: its name, the ad's tracking token and id, and the event's further values. */
public class AdEvent {
    public final String name;
    public final String trackingToken;
    public final String adId;
    /** Every value the event was made with, in order (name, token, then the rest). */
    public final List<Object> values;

    public AdEvent(String name, String trackingToken, long time, int position, String adId, String reason, int mediaType,
            String action, int index, long duration, long elapsed, String url, String source, String surface, int count,
            int total, String extra1, String extra2, String extra3) {
        this.name = name;
        this.trackingToken = trackingToken;
        this.adId = adId;
        // Primitives are boxed in constructor order. Arrays.asList gives a fixed-size list, so
        // entries can be replaced but not added or removed.
        this.values = Arrays.asList(name, trackingToken, time, position, adId, reason, mediaType, action, index, duration,
                elapsed, url, source, surface, count, total, extra1, extra2, extra3);
    }
}

package X;

import java.util.Calendar;
import java.util.TimeZone;

/** Puts a gallery item into its date bucket: the calendar month of its timestamp in the time zone. */
public class BucketGrouper {
    public final TimeZone timeZone;

    public BucketGrouper(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /** A new, empty bucket for the month of the timestamp (milliseconds). */
    public MediaBucket bucketFor(long timestamp) {
        // A new Calendar per call, so concurrent calls share none.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timestamp);
        // MONTH is zero-based: January gives 0 and December gives 11.
        return new MediaBucket(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }
}

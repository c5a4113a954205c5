package X;

import java.util.concurrent.atomic.AtomicInteger;

/** Asks for a sync of the phone's contacts with the account's contact list. */
public class ContactSyncer {
    /** How many syncs were asked for since the app started. */
    public final AtomicInteger requestedSyncs = new AtomicInteger();
    /** The reason given with the latest request, or null. */
    public volatile Object lastReason;

    /** Asks for a sync; reason (may be null) says what asked. */
    public void requestSync(Object reason) {
        // The reason is written before the count goes up. A reader that sees the new count then
        // reads this reason or a later one.
        lastReason = reason;
        requestedSyncs.incrementAndGet();
    }
}

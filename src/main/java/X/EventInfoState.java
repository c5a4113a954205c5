package X;

import java.util.List;

/**
 * What an event's info sheet shows: the event message, the page it is on, the response rows
 * (entries, with their headers) under the event's own rows (extraEntries), and whether it is expanded.
 */
@SuppressWarnings("rawtypes")
public final class EventInfoState {
    public final EventDetails details;
    public final Object message;
    /** The page (an enum: its ordinal is saved with the sheet). */
    public final Enum step;
    public final Object mode;
    public final List entries;
    public final List status;
    public final List extraEntries;
    public final List responseItems;
    public final boolean isExpanded;

    public EventInfoState(Object message, Object step, List entries, List extraEntries, boolean isExpanded) {
        // This throws ClassCastException unless message is null or an EventDetails.
        this.details = (EventDetails) message;
        this.message = message;
        // step must be an enum or null. mode holds the same object.
        this.step = (Enum) step;
        this.mode = step;
        this.entries = entries;
        // status and responseItems are aliases of entries and extraEntries, not copies.
        this.status = entries;
        this.extraEntries = extraEntries;
        this.responseItems = extraEntries;
        this.isExpanded = isExpanded;
    }
}

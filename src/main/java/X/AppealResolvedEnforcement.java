package X;

import java.util.List;

/** An enforcement on a channel whose appeal has been decided, and when. */
public final class AppealResolvedEnforcement extends NewsletterEnforcement {
    public final String reason;
    public final String state;
    public final String source;
    public final String category;
    public final String details;
    public final String appealReason;
    public final String additionalInformation;
    /**
     * The enforcement's own time, apart from timestamp, which is when the appeal was decided.
     */
    public final long date;
    /** The items (messages, countries) the enforcement covers. */
    public final List items;
    /** When the appeal was decided. */
    public final long timestamp;

    public AppealResolvedEnforcement(String reason, String state, String source, String category, String details,
            String appealReason, String additionalInformation, long date, List items, long timestamp) {
        this.reason = reason;
        this.state = state;
        this.source = source;
        this.category = category;
        this.details = details;
        this.appealReason = appealReason;
        this.additionalInformation = additionalInformation;
        this.date = date;
        // The list is kept as passed, so later changes by the caller show here.
        this.items = items;
        this.timestamp = timestamp;
    }
}

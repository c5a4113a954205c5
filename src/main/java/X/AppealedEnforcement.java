package X;

import java.util.List;

/** An enforcement on a channel whose owner has appealed it: the appeal's reason, details and review notes. */
public final class AppealedEnforcement extends NewsletterEnforcement {
    public final String reason;
    public final String state;
    public final String source;
    public final String category;
    public final String details;
    public final String appealReason;
    public final String additionalInformation;
    /**
     * The review notes, which AppealResolvedEnforcement does not carry; this class has no decision
     * time.
     */
    public final String notes;
    public final long date;
    /** The items (messages, countries) the enforcement covers. */
    public final List items;

    public AppealedEnforcement(String reason, String state, String source, String category, String details, String appealReason,
            String additionalInformation, String notes, long date, List items) {
        this.reason = reason;
        this.state = state;
        this.source = source;
        this.category = category;
        this.details = details;
        this.appealReason = appealReason;
        this.additionalInformation = additionalInformation;
        this.notes = notes;
        this.date = date;
        // The list is kept as passed, so later changes by the caller show here.
        this.items = items;
    }
}

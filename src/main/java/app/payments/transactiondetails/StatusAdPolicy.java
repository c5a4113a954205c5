/*
 * One ad request and display policy: a name plus thresholds. The constructor replaces a null name
 * or any negative threshold with a fixed default.
 */
package app.payments.transactiondetails;

public class StatusAdPolicy {

    public final String name;

    public final int requestMinMedia;

    public final int requestMinStatuses;

    public final int requestMinTimeGap;

    public final int requestMinTimeGapEmptyResponse;

    public final int displayMinMedia;

    public final int displayMinStatuses;

    public final int displayMinMediaTotal;

    public final int displayMinStatusesTotal;

    /**
     * A null name or a negative value falls back to its default.
     */
    public StatusAdPolicy(String name,
                          int requestMinMedia,
                          int requestMinStatuses,
                          int requestMinTimeGap,
                          int requestMinTimeGapEmptyResponse,
                          int displayMinMedia,
                          int displayMinStatuses,
                          int displayMinMediaTotal,
                          int displayMinStatusesTotal) {
        // Zero is a real value and is kept; only negatives fall back. Example: (null, -1, 0, ...)
        // gives name "default", requestMinMedia 20 and requestMinStatuses 0.
        this.name = name == null ? "default" : name;
        this.requestMinMedia = requestMinMedia < 0 ? 20 : requestMinMedia;
        this.requestMinStatuses = requestMinStatuses < 0 ? 4 : requestMinStatuses;
        this.requestMinTimeGap = requestMinTimeGap < 0 ? 86400 : requestMinTimeGap;
        // The >= 0 form used here matches the < 0 form above: both keep zero and positive values.
        this.requestMinTimeGapEmptyResponse = requestMinTimeGapEmptyResponse >= 0 ? requestMinTimeGapEmptyResponse : 86400;
        this.displayMinMedia = displayMinMedia < 0 ? 3 : displayMinMedia;
        this.displayMinStatuses = displayMinStatuses >= 0 ? displayMinStatuses : 3;
        this.displayMinMediaTotal = displayMinMediaTotal < 0 ? 4 : displayMinMediaTotal;
        this.displayMinStatusesTotal = displayMinStatusesTotal >= 0 ? displayMinStatusesTotal : 4;
    }

    @Override
    public String toString() {
        // Prints requestMinStatuses before requestMinMedia, the reverse of the field order.
        return "StatusAdPolicy"
                + " name=" + name
                + "; requestMinStatuses=" + requestMinStatuses
                + "; requestMinMedia=" + requestMinMedia
                + "; requestMinTimeGap=" + requestMinTimeGap
                + "; requestMinTimeGapEmptyResponse=" + requestMinTimeGapEmptyResponse
                + "; displayMinMedia=" + displayMinMedia
                + "; displayMinStatuses=" + displayMinStatuses
                + "; displayMinMediaTotal=" + displayMinMediaTotal
                + "; displayMinStatusesTotal=" + displayMinStatusesTotal
                ;
    }
}

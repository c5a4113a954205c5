package app.payments.transactiondetails;

/** The stats event of a flagged received message: its kind and the score thresholds it reached. */
public class ReceiveEvent {
    public Integer mediaType;
    public Integer messageKind;
    public Boolean reachedMaxScore;
    public Boolean reachedScoreThree;
    public Boolean reachedScoreFour;
    public Boolean isInternational;

    @Override
    public String toString() {
        // Prints only mediaType, kind and max; the other fields are left out.
        return "ReceiveEvent{mediaType=" + mediaType + ", kind=" + messageKind + ", max=" + reachedMaxScore + "}";
    }
}

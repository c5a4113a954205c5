package app.payments.transactiondetails;

/** Told when a status has been matched. */
public interface StatusMatchListener {
    /**
     * event.matchInfo is null when the matched status is not known.
     */
    void onStatusMatched(StatusMatchEvent event);
}

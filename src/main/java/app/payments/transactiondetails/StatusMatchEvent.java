package app.payments.transactiondetails;

/** A status matched (e.g. by a link the user followed); matchInfo is null when none is known. */
public final class StatusMatchEvent {
    public final StatusMatchInfo matchInfo;

    /**
     * matchInfo may be null, so check it before reading the message key.
     */
    public StatusMatchEvent(StatusMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }
}

package X;

/**
 * Posted on the event bus when a bot's photo fetch ends: the status (200, or the error's code),
 * the error code when the fetch was not even sent, the error's message, the outcome (0 fetched, 1
 * failed) and where the fetch came from.
 */
public final class BotPhotoFetchResult {
    public final Integer statusCode;
    public final Integer errorCode;
    public final String personaId;
    public final String errorMessage;
    public final int outcome;
    public final int source;

    /**
     * Stored unchecked: outcome and source are not validated against their known values.
     */
    public BotPhotoFetchResult(Integer statusCode, Integer errorCode, String personaId, String errorMessage, int outcome, int source) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.personaId = personaId;
        this.errorMessage = errorMessage;
        this.outcome = outcome;
        this.source = source;
    }
}

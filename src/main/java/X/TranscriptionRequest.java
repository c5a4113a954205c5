package X;

/** A request to transcribe one voice message. */
public final class TranscriptionRequest {
    public final VoiceMessage message;
    /** True when the user asked for it (e.g. after choosing a language), false when automatic. */
    public final boolean userInitiated;
    /**
     * Carried as given; the scheduler's duplicate check does not look at it.
     */
    public final boolean retry;

    public TranscriptionRequest(VoiceMessage message, boolean userInitiated, boolean retry) {
        this.message = message;
        this.userInitiated = userInitiated;
        this.retry = retry;
    }
}

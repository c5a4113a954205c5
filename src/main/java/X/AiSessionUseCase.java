package X;

/** The bot screen's voice and text session: its state, and what the screen asks of it. */
public interface AiSessionUseCase {
    /** The one-shot signals for the screen (e.g. {@link ResetSignal}). */
    Flow getUiState();

    /** The session's state ({@link VoiceUiState}). */
    StateFlow getUiStateFlow();

    void onVisibilityChanged(boolean isVisible);

    boolean isCallStarted();

    /**
     * Flips voice on or off; setMicEnabled sets the mic to the given state instead.
     */
    void toggleVoice();

    void onChatSelected(ContactJid jid);

    void onTextChanged(CharSequence text);

    /**
     * Paired with onStopListening, which ends what this starts.
     */
    void onStartListening();

    void onStopListening();

    /** Sends the text to the recipient; a suspend call (returns the suspension marker or Unit). */
    Object sendTextMessage(ContactJid recipient, String text, Continuation continuation);

    void setMicEnabled(boolean micEnabled);

    /** Starts a voice interaction with the bot of jid, as the persona (id, version id). */
    void startInteraction(ContactJid jid, String personaId, String personaVersionId);

    /**
     * Cancels what startInteraction began; getChatJid then has no pending chat to report.
     */
    void cancelInteraction();

    void toggleSpeaker();

    void cycleVoiceState();

    /** The chat of the pending interaction, or null. */
    ContactJid getChatJid();
}

package X;

/** The creation screen's session: its id and the prompt request last sent (null before the first). */
public final class ImagineCreationUiState {
    /**
     * Null until onAction sends the first prompt; sessionId stays the same across prompts.
     */
    public final ImagineRequest request;
    public final String sessionId;

    public ImagineCreationUiState(ImagineRequest request, String sessionId) {
        this.request = request;
        this.sessionId = sessionId;
    }
}

package X;

/** The answer to a request about an AI character: whether the change took effect. */
public final class AiCharacterResponse {
    public final boolean isEnabled;

    public AiCharacterResponse(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}

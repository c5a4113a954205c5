package X;

/** The per-chat settings the chat store keeps: the transcription language (an index of LanguageCode.ORDERING, -1 for none). */
public final class ChatSettings {
    public final String jid;
    /**
     * Starts at -1, so a chat with no saved settings has no transcription language.
     */
    public int languageIndex = -1;

    public ChatSettings(String jid) {
        this.jid = jid;
    }
}

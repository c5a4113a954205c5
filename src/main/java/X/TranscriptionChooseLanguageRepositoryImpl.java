package X;

/** The transcription language screen's data: the supported languages and the chats' language settings. */
public class TranscriptionChooseLanguageRepositoryImpl {
    public final LanguageProvider localeProvider;
    public final ChatStore chatStore;

    /**
     * Only keeps the two sources; nothing is loaded here.
     */
    public TranscriptionChooseLanguageRepositoryImpl(LanguageProvider localeProvider, ChatStore chatStore) {
        this.localeProvider = localeProvider;
        this.chatStore = chatStore;
    }
}

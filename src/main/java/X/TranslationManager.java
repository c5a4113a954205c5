package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Message translation: the application scope and the background dispatcher on which translations
 * and the per-chat translation settings are run.
 */
public class TranslationManager {
    public final ApplicationScope scope;
    public final CoroutineContext dispatcher;

    public TranslationManager(ApplicationScope scope) {
        this.scope = scope;
        // Read from DispatcherProvider once, at construction.
        this.dispatcher = DispatcherProvider.dispatcher;
    }

    /**
     * One entry per chat, holding source then target. ConcurrentHashMap takes no null keys or
     * values.
     */
    private final java.util.Map<ContactJid, String[]> autoTranslations = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Translates the message from the source to the target language (identifying the source first
     * when identifyLanguage is set) and records it in the messages' translation info (service 49851).
     */
    public void translate(ChatMessage message, String sourceLanguage, String targetLanguage, boolean identifyLanguage, boolean automatic) {
        ((MessageInfoProvider) ServiceRegistry.get(49851)).recordTranslation(message.rowId,
                identifyLanguage ? null : sourceLanguage, targetLanguage, automatic);
    }

    /** Turns automatic translation of the chat's messages on (from source to target) or off. */
    public void setAutoTranslationsEnabled(ContactJid chat, String sourceLanguage, String targetLanguage, boolean enabled) {
        // Enabling again replaces the chat's languages; disabling a chat that was never enabled
        // does nothing.
        if (enabled) {
            // This same array is handed out by getAutoTranslationLanguages, so callers must not
            // change it.
            autoTranslations.put(chat, new String[] {sourceLanguage, targetLanguage});
        } else {
            autoTranslations.remove(chat);
        }
    }

    /** The chat's automatic translation languages (source, target), or null when it is off. */
    public String[] getAutoTranslationLanguages(ContactJid chat) {
        // A null chat throws NullPointerException, because ConcurrentHashMap takes no null keys.
        return autoTranslations.get(chat);
    }
}

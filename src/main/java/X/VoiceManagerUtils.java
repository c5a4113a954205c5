package X;

/** Reads a voice view model's voice manager (a lazy one or the manager itself) as the Meta AI voice session. */
public final class VoiceManagerUtils {
    private VoiceManagerUtils() {
    }

    public static MetaAiVoiceManagerImpl asVoiceManager(Object voiceManager) {
        // A provider is resolved first; anything else must already be the manager or the cast
        // throws, and null returns null.
        if (voiceManager instanceof Provider) {
            voiceManager = ((Provider<?>) voiceManager).get();
        }
        return (MetaAiVoiceManagerImpl) voiceManager;
    }
}

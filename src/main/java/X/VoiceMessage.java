package X;

/** A voice (push-to-talk) message: a chat message whose transcript can be requested. */
public class VoiceMessage extends ChatMessage {
    public VoiceMessage(MessageKey key, long timestamp) {
        // The key and timestamp go to ChatMessage unchanged.
        super(key, timestamp);
    }
}

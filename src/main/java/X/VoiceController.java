package X;

import com.lanvedor.jid.UserJid;

/**
 * The voice and text chat state of the immersive discovery feed: the chat on screen, and the chat
 * a voice session runs with (null when none runs).
 */
public class VoiceController {
    /**
     * Each volatile field is read and written on its own, so a reader can see activeChat and
     * voiceChat out of step.
     */
    private volatile Jid activeChat;
    private volatile Jid voiceChat;
    private volatile boolean textChatOpen;

    public boolean isVoiceSessionActive() {
        return voiceChat != null;
    }

    /** The chat of the running voice session, or null. */
    public Jid getChatJid() {
        return voiceChat;
    }

    public Jid getActiveChat() {
        return activeChat;
    }

    public boolean isTextChatOpen() {
        return textChatOpen;
    }

    public void setActiveChat(UserJid jid) {
        activeChat = jid;
    }

    public void stopVoiceSession() {
        // Leaves activeChat as it is, so the chat stays on screen after voice stops.
        voiceChat = null;
    }

    public void startVoiceChat(UserJid jid, String botId, String name) {
        // Starting voice closes the text chat and makes the voice chat the one on screen.
        textChatOpen = false;
        activeChat = jid;
        voiceChat = jid;
    }

    /** Opens the text chat with the active bot; a running voice session goes on only when voice is available. */
    public void openTextChat(boolean voiceAvailable) {
        // Without voice the session ends; textChatOpen stays true until the next startVoiceChat.
        if (!voiceAvailable) {
            voiceChat = null;
        }
        textChatOpen = true;
    }
}

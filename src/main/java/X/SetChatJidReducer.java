/*
 * Maps a voice UI state to VoiceUiState.with, given this jid and null in every other slot.
 */
package X;

/** Sets the bot chat the session is with. */
public final class SetChatJidReducer implements StateReducer {
    public final AiSessionUseCase owner;
    public final ContactJid jid;

    public SetChatJidReducer(AiSessionUseCase owner, ContactJid jid) {
        this.owner = owner;
        this.jid = jid;
    }

    @Override
    public Object invoke(Object state) {
        // Any state other than a VoiceUiState throws ClassCastException here.
        VoiceUiState current = (VoiceUiState) state;
        return VoiceUiState.with(current, null, null, jid, null, null);
    }
}

package X;

import com.lanvedor.bot.voice.ui.AiSessionUseCaseImpl;

import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the interaction once the voice call with the bot is connected: the bot is told the
 * interaction (chat, persona, audio settings) over the data channel, and the session records it as
 * started for that chat.
 */
public class InteractionCollector implements FlowCollector<Object> {
    public final AiRtcVoiceParams params;
    public final AiSessionUseCaseImpl useCase;
    public final ChatInfo chat;
    public final String personaId;
    public final String personaVersionId;

    /** The int is the variant tag the compiler gave the collector. */
    public InteractionCollector(AiRtcVoiceParams params, AiSessionUseCaseImpl useCase, ChatInfo chat, String personaId,
            String personaVersionId, int variant) {
        this.params = params;
        this.useCase = useCase;
        this.chat = chat;
        this.personaId = personaId;
        this.personaVersionId = personaVersionId;
    }

    @Override
    public Object emit(Object connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // No chat, or a chat without a jid, leaves chat_jid out of the message.
        ChatJid chatJid = chat != null ? chat.getChatJid() : null;
        AiRtcVoiceManagerImpl manager = (AiRtcVoiceManagerImpl) Lazy.get(useCase.aiRtcVoiceManager);
        try {
            JSONObject start = new JSONObject();
            // putOpt skips null values, so a missing jid or persona id omits the key instead of
            // sending JSON null.
            start.putOpt("chat_jid", chatJid != null ? chatJid.getRawString() : null);
            start.putOpt("persona_id", personaId);
            start.putOpt("persona_version_id", personaVersionId);
            start.put("speaker_on", params.speakerOn);
            start.put("mic_on", params.micOn);
            // Sent as {"start_interaction": {...}}, before the session is marked started below.
            manager.sendMessage(new JSONObject().put("start_interaction", start).toString());
        } catch (JSONException e) {
            // JSONException is checked; it is rethrown unchecked so emit keeps the collector's
            // signature.
            throw new IllegalArgumentException(e);
        }
        // Only a contact chat is recorded; any other kind of chat, or none, falls back to the
        // params' jid.
        useCase.pendingInteraction = new PendingInteraction(
                chatJid instanceof ContactJid ? (ContactJid) chatJid : params.jid, personaId, personaVersionId);
        // The pending interaction is set before this dispatch, so the state change follows it.
        AiSessionUseCaseImpl.dispatchAction(useCase, MarkStartedReducer.INSTANCE, useCase.stateHolder);
        return kotlin.Unit.INSTANCE;
    }
}

package X;

/** A request to start a voice interaction with a bot (see {@link AiRtcVoiceParams}). */
public final class InteractionRequest extends AiRtcVoiceParams {
    public InteractionRequest(InteractionConfig config, Interaction interaction, ContactJid jid, String sessionId,
            String threadId, Integer entryPoint, String personaId, String personaVersionId, boolean speakerOn,
            boolean micOn, boolean online) {
        // Adds nothing to AiRtcVoiceParams: every argument is passed through unchanged and in the
        // same order.
        super(config, interaction, jid, sessionId, threadId, entryPoint, personaId, personaVersionId, speakerOn, micOn, online);
    }
}

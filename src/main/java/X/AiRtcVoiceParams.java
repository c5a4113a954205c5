package X;

/** What a voice call with a bot is started with: the interaction, the chat and the call's audio settings. */
public class AiRtcVoiceParams {
    /**
     * The interaction may be null; the persona fallback below then keeps the given ids, nulls
     * included.
     */
    public final InteractionConfig config;
    public final Interaction interaction;
    public final ContactJid jid;
    public final String sessionId;
    public final String threadId;
    /** Where the call was started from. */
    public final Integer entryPoint;
    public final String personaId;
    public final String personaVersionId;
    public final boolean speakerOn;
    public final boolean micOn;
    public final boolean online;

    public AiRtcVoiceParams(InteractionConfig config, Interaction interaction, ContactJid jid, String sessionId,
            String threadId, Integer entryPoint, String personaId, String personaVersionId, boolean speakerOn,
            boolean micOn, boolean online) {
        this.config = config;
        this.interaction = interaction;
        this.jid = jid;
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.entryPoint = entryPoint;
        // With no persona given, the interaction's own is used.
        this.personaId = personaId != null || interaction == null ? personaId : interaction.personaId;
        // The version falls back on its own: a given persona id with a null version id still takes
        // the interaction's version id.
        this.personaVersionId = personaVersionId != null || interaction == null ? personaVersionId : interaction.personaVersionId;
        this.speakerOn = speakerOn;
        this.micOn = micOn;
        this.online = online;
    }
}

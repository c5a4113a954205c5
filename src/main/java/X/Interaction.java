package X;

/** The interaction a voice call carries: the bot's chat, its persona id and persona version id. */
public final class Interaction {
    public final ContactJid jid;
    public final String personaId;
    public final String personaVersionId;

    /**
     * Nothing is checked: any of the three may be null as passed.
     */
    public Interaction(ContactJid jid, String personaId, String personaVersionId) {
        this.jid = jid;
        this.personaId = personaId;
        this.personaVersionId = personaVersionId;
    }
}

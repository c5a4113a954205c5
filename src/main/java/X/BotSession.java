package X;

/** The conversation with an AI bot that is open now; secondParty is set for a bot made by another user. */
public final class BotSession {
    public final String botJid;
    public final boolean secondParty;

    public BotSession(String botJid, boolean secondParty) {
        // Fields are final, so a change of conversation means replacing currentSession.
        this.botJid = botJid;
        this.secondParty = secondParty;
    }
}

package X;

/** A voice interaction asked for and not yet running: the bot's chat and persona (id, version id). */
public final class PendingInteraction {
    public final ContactJid jid;
    public final String text;
    public final String extra;

    /**
     * text and extra are kept as given; nothing here checks them.
     */
    public PendingInteraction(ContactJid jid, String text, String extra) {
        this.jid = jid;
        this.text = text;
        this.extra = extra;
    }
}

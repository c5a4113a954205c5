package X;

/** A channel message the integrity team enforced, by the message's server id (a number, as text). */
public final class MessageEnforcementItem {
    /**
     * Kept as text; parse it before comparing with numeric message ids.
     */
    public final String messageId;

    public MessageEnforcementItem(String messageId) {
        this.messageId = messageId;
    }
}

package X;

/** An enforcement on one channel message: the message's id and the policy it broke. */
public final class MessageEnforcement {
    /**
     * Unboxed when used as a key in MessageEnforcementDao, so it must not be null there.
     */
    public final Long messageId;
    public final String violation;

    public MessageEnforcement(Long messageId, String violation) {
        this.messageId = messageId;
        this.violation = violation;
    }
}

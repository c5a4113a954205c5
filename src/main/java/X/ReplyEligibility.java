package X;

/** Which messages can open a replies thread: stored ones (with a row id) that were not revoked. */
public class ReplyEligibility {
    public static boolean isEligible(Message<?> message) {
        // A row id of 0 counts as stored; only negative ids are excluded, and null is never
        // eligible.
        return message != null && message.rowId >= 0 && !(message instanceof RevokedMessage);
    }
}
